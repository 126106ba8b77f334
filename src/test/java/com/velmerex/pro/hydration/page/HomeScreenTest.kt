/*
 * Robolectric tests of the main screen. Each test launches MainActivity, finds its single
 * HomeFragment, and checks tab switching, the rows and totals the drink button produces, that only
 * today's records count, and the goal text and wave animation. The totals are filled in by
 * database work off the main thread, so awaitTotal polls the main looper until they appear. rows
 * reads the DrinkRecord table directly, so a test can compare what was stored with what is shown.
 * guideDone runs before every test and fixes a 1500 ml goal, a retryDelayPref of 100 (shown as
 * "100 ml") and no saved drink type.
 */
package com.velmerex.pro.hydration.page

import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import app.prefs.AppPrefs
import com.velmerex.pro.hydration.bean.DrinkType
import com.waterdrink.time.reminder.dailyu.R
import core.AppContainer
import galdaria.HomeFragment
import model.DrinkRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.reminder.adapter.ReminderViewHolder
import java.time.Duration

// Runs the main looper until the home screen's totals read [total] (the DB work runs on Dispatchers.IO).
internal fun awaitTotal(home: HomeFragment, total: String) {
    // Gives up after 10 seconds. Each pass sleeps 10 ms to let the background work progress, then
    // idles the main looper so posted UI updates run. Once the deadline passes, the assertion
    // fails and names the total it was waiting for.
    val end = System.currentTimeMillis() + 10_000
    while (home.binding.valueText.text?.toString() != total) {
        assertTrue("total never became $total", System.currentTimeMillis() < end)
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * Returns every stored row as "amount drinkType", for example "100 Water", in the order the query
 * yields them. The use block closes the cursor.
 */
internal fun rows(): List<String> =
    AppContainer.database.openHelper.readableDatabase.query("SELECT amount, drinkType FROM DrinkRecord").use {
        // generateSequence ends at the first null, which comes when moveToNext returns false, so
        // an empty table gives an empty list.
        generateSequence { if (it.moveToNext()) "${it.getInt(0)} ${it.getString(1)}" else null }.toList()
    }

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * Runs before each test, so every launch starts from these stored values.
     */
    @Before
    fun guideDone() {
        AppPrefs.optionalPref = true
        AppPrefs.dailyGoal = 1500
        AppPrefs.retryDelayPref = 100
        AppPrefs.drinkTypePref = null
    }

    /**
     * setup drives the activity through create, start and resume before returning it.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * single fails the test if the fragment manager holds no HomeFragment or more than one.
     */
    private fun home(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    @Test
    fun mainScreenShowsHomeAndTabsSwitchPages() {
        val activity = start()
        val b = activity.binding
        assertEquals(0, b.pager.currentItem)
        assertTrue(b.firstTab.isSelected)
        assertTrue(home(activity).isResumed)

        // The pager only moves once the main looper is idled, so each click is followed by idle()
        // before the checks.
        b.secondTab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, b.pager.currentItem)
        assertTrue(b.secondTab.isSelected)
        assertFalse(b.firstTab.isSelected)

        b.firstTab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, b.pager.currentItem)
        assertTrue(b.firstTab.isSelected)
        assertFalse(b.secondTab.isSelected)
    }

    @Test
    fun drinkButtonStoresRecordsAndShowsTotals() {
        val home = home(start())
        val b = home.binding
        // Waits for the launch's own first load, so that a late refresh from start can't be
        // mistaken for the result of a click.
        awaitTotal(home, "0 ml")
        assertEquals("Today's goal: 1500ml", b.goalText.text.toString())
        assertEquals("100 ml", b.peerText.text.toString())
        assertEquals("0%", b.percentText.text.toString())

        b.drinkButton.performClick()
        awaitTotal(home, "100 ml")
        b.drinkButton.performClick()
        awaitTotal(home, "200 ml")

        assertEquals(listOf("100 Water", "100 Water"), rows())
        // 200 of 1500 is 13.3 %, which the text shows as 13% and the wave shows as progress 13.
        assertEquals("13%", b.percentText.text.toString())
        assertEquals(13, b.floatView.progress)
        assertEquals(2, b.recordList.adapter!!.itemCount)
        // Measuring and laying out the list makes RecyclerView bind its rows, so the holder at
        // position 1 can be found.
        b.recordList.measure(0, 0)
        b.recordList.layout(0, 0, 1000, 1000)
        val row = (b.recordList.findViewHolderForAdapterPosition(1) as ReminderViewHolder).binding
        assertEquals("100 ml", row.valueText.text.toString())
        assertEquals(R.drawable.glass_water_icon, shadowOf(row.typeIcon.background).createdFromResId)
    }

    @Test
    fun homeCountsOnlyTodaysRecords() {
        // Exactly 24 hours before now.
        val yesterday = System.currentTimeMillis() - 24 * 3600 * 1000L
        val dao = AppContainer.database.drinkDao()
        // The insert runs on its own thread and is joined, so the row is stored before the
        // activity starts loading.
        Thread { dao.insert(DrinkRecord(300, yesterday, DrinkType.Milk, 1500)) }.apply { start(); join() }
        val home = home(start())
        awaitTotal(home, "0 ml")
        // Yesterday's 300 ml of milk is neither added to the total nor listed.
        assertEquals(0, home.binding.recordList.adapter!!.itemCount)
    }

    @Test
    fun goalHighlightsNumberAndWaveMoves() {
        AppPrefs.dailyGoal = 2000
        val home = home(start())
        val b = home.binding
        awaitTotal(home, "0 ml")
        // The goal text carries exactly one ForegroundColorSpan, and it covers only "2000ml".
        val text = b.goalText.text as android.text.Spanned
        val span = text.getSpans(0, text.length, android.text.style.ForegroundColorSpan::class.java).single()
        assertEquals("2000ml", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())

        // Clears the invalidation flag, then advances the clock 200 ms. A redraw in that window
        // shows the wave moves without any input.
        shadowOf(b.floatView).clearWasInvalidated()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(shadowOf(b.floatView).wasInvalidated())
    }
}
