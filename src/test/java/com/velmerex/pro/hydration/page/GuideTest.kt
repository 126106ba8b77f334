package com.velmerex.pro.hydration.page

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import app.prefs.AppPrefs
import com.waterdrink.time.reminder.dailyu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric tests of the onboarding: the second guide's continue button opening the third guide
 * for a result, the third guide's six pages with their answers, goal and storage, its back and
 * skip exits, and its interval chips. The helpers click and then run the main looper so posted
 * work finishes, set seek bars, and read the drawable resource a view's background was made from,
 * which is how selection is checked.
 */
@RunWith(RobolectricTestRunner::class)
class GuideTest {
    /**
     * Runs only tasks already due on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    private fun Activity.text(id: Int) = v<TextView>(id).text.toString()

    /**
     * Idling after each click lets posted updates land before the next assertion.
     */
    private fun Activity.click(id: Int) { v<View>(id).performClick(); idle() }

    /**
     * Setting progress fires the bar's change listener without a touch; no idle follows.
     */
    private fun Activity.seek(id: Int, progress: Int) { v<SeekBar>(id).progress = progress }

    private fun View.bg() = shadowOf(background).createdFromResId

    @Test
    fun secondGuideContinueOpensThirdGuideThenMainOnOk() {
        val activity = Robolectric.buildActivity(SecondaryGuideActivity::class.java).setup().get()
        // Continue launches the third guide through the result launcher, seen here as the next
        // started activity.
        activity.click(R.id.continue_btn)
        val request = shadowOf(activity).nextStartedActivity
        assertEquals(ThirdGuideActivity::class.java.name, request.component!!.className)

        // A canceled result starts nothing and keeps the second guide open.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        // An OK result opens the main screen and finishes the second guide.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thirdGuideWalksSixPagesAndStoresEveryAnswer() {
        val activity = Robolectric.buildActivity(ThirdGuideActivity::class.java).setup().get()
        // Lets the first page's setup finish before any click.
        idle()
        val progress = activity.v<com.velmerex.pro.hydration.view.GuideProgressView>(R.id.progress_bar)
        // Choosing female marks it and unmarks male; switching back and forth leaves female
        // chosen.
        activity.click(R.id.female_icon)
        assertEquals(R.drawable.shape_select_bg, activity.v<View>(R.id.female_icon).bg())
        assertEquals(R.drawable.shape_unselect_bg, activity.v<View>(R.id.male_icon).bg())
        activity.click(R.id.male_icon)
        activity.click(R.id.female_icon)

        // Page 2 shows "2/6" while the progress view holds 1, a zero-based page index.
        activity.click(R.id.next_btn)
        assertEquals("2/6", activity.text(R.id.progress_text))
        assertEquals(1, progress.progress)
        // The bar value is the weight in pounds as it stands: 150 shows "150 lb".
        activity.seek(R.id.seek_bar, 150)
        assertEquals("150 lb", activity.text(R.id.weight_text))

        // Page 3 is wake-up time at 7:30 and page 4 bed time at 23:15, each set by separate hour
        // and minute bars, as the main screen confirms at the end.
        activity.click(R.id.next_btn)
        activity.seek(R.id.hour_seek, 7)
        activity.seek(R.id.minute_seek, 30)
        assertEquals("7:30", activity.text(R.id.time_text))
        activity.click(R.id.next_btn)
        activity.seek(R.id.hour_seek, 23)
        activity.seek(R.id.minute_seek, 15)

        // Page 5 still reads "Next"; chip1 chooses a reminder interval.
        activity.click(R.id.next_btn)
        assertEquals("5/6", activity.text(R.id.progress_text))
        assertEquals("Next", activity.text(R.id.next_btn))
        activity.click(R.id.chip1)

        activity.click(R.id.next_btn)
        assertEquals("6/6", activity.text(R.id.progress_text))
        assertEquals("Start", activity.text(R.id.next_btn))
        // The goal on the last page is derived from the earlier answers, not entered.
        assertEquals("1840 ml", activity.text(R.id.goal_text)) // 150 lb, female
        // A bar value of 2999 shows 3000 ml, so the shown goal is not the raw bar value.
        activity.seek(R.id.seek_bar, 2999)
        assertEquals("3000 ml", activity.text(R.id.goal_text))

        // Going back keeps earlier answers: chip1 is still selected and the button reads "Next"
        // again.
        activity.click(R.id.back_btn)
        assertEquals("5/6", activity.text(R.id.progress_text))
        assertEquals("Next", activity.text(R.id.next_btn))
        assertEquals(R.drawable.shape_select_bg, activity.v<View>(R.id.chip1).bg())
        // Four more backs reach page 1; with male and 200 lb, walking forward recomputes the goal
        // from the new answers and drops the 3000 set by hand.
        repeat(4) { activity.click(R.id.back_btn) }
        assertEquals("1/6", activity.text(R.id.progress_text))
        activity.click(R.id.male_icon)
        activity.click(R.id.next_btn)
        activity.seek(R.id.seek_bar, 200)
        repeat(4) { activity.click(R.id.next_btn) }
        assertEquals("2727 ml", activity.text(R.id.goal_text)) // the new answers: 200 lb, male
        // Reaching the last page does not finish the guide; only pressing Start does.
        assertFalse(activity.isFinishing)

        // Start finishes with RESULT_OK and stores the answers; stampPref holds 60, the minutes
        // chip1 selects.
        activity.click(R.id.next_btn)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(AppPrefs.optionalPref)
        assertEquals(60, AppPrefs.stampPref)
        // A fresh main screen's second tab shows the stored answers, with weight in both units:
        // 200 lb rounds to 91 kg.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.click(R.id.second_tab)
        assertEquals(listOf("Male", "91 kg / 200 lb", "7:30", "23:15", "2727 ml"),
            listOf(R.id.gender_value, R.id.weight_value, R.id.wake_up_value, R.id.bed_time_value, R.id.goal_value).map { main.text(it) })
    }

    @Test
    fun backOnFirstPageClosesTheGuideWithoutStoring() {
        val activity = Robolectric.buildActivity(ThirdGuideActivity::class.java).setup().get()
        idle()
        // Back on page 1 closes the guide as canceled, so the second guide does not open the main
        // screen.
        activity.click(R.id.back_btn)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun skipClosesTheGuideWithOkAndStoresTheAnswersSoFar() {
        val activity = Robolectric.buildActivity(ThirdGuideActivity::class.java).setup().get()
        idle()
        activity.click(R.id.male_icon)
        activity.click(R.id.next_btn)
        // Skip from page 2 ends with RESULT_OK and stores the gender chosen so far under its enum
        // name.
        activity.click(R.id.skip_btn)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(AppPrefs.optionalPref)
        assertEquals("Male", AppPrefs.genderPref)
    }

    @Test
    fun intervalChipsSelectAndDoNotNeedClearsAndMovesOn() {
        val activity = Robolectric.buildActivity(ThirdGuideActivity::class.java).setup().get()
        idle()
        // The fifth page's holder is kept so its interval can be read as the chips are clicked.
        val page = activity.intervalInfo
        // Four nexts from page 1 reach page 5 without any answer given.
        repeat(4) { activity.click(R.id.next_btn) }
        assertEquals("5/6", activity.text(R.id.progress_text))
        // The chip ids do not follow their minutes: chip30 is 30, chip1 60, chip15 90, chip2 120,
        // chip25 150 and chip3 180.
        val chips = listOf(R.id.chip30 to 30, R.id.chip1 to 60, R.id.chip15 to 90, R.id.chip2 to 120, R.id.chip25 to 150, R.id.chip3 to 180)
        // Each click selects one chip only: its background turns selected and the five others
        // unselected.
        for ((id, minutes) in chips) {
            activity.click(id)
            assertEquals(minutes, page.interval)
            for ((other, _) in chips) {
                val bg = if (other == id) R.drawable.shape_select_bg else R.drawable.shape_unselect_bg
                assertEquals(bg, activity.v<View>(other).bg())
            }
        }
        // do_not_need sets the interval to 0, moves on to the sixth page (currentPage 5,
        // zero-based) and clears every chip.
        activity.click(R.id.do_not_need)
        assertEquals(0, page.interval)
        assertEquals(5, activity.currentPage)
        assertEquals("6/6", activity.text(R.id.progress_text))
        // The chips are found through the page's own binding, as the activity has already moved
        // past that page.
        chips.forEach { (id, _) -> assertEquals(R.drawable.shape_unselect_bg, page.binding.root.findViewById<View>(id)!!.bg()) }
    }
}
