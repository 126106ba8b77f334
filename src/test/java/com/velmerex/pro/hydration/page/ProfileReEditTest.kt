/*
 * Robolectric tests of the profile page and its re-edit flow. startOnProfile stores known prefs,
 * starts MainActivity and switches to the second tab to reach the ProfileFragment. edit clicks a
 * row's edit button, builds the ReEditActivity from the intent that click started, lets the caller
 * change its current fragment, and closes it with back or next. It then restarts the main activity
 * so the profile shows the stored values again. The tests check that back leaves a value
 * unchanged, next saves it, the privacy button opens WebPrivacyActivity, and a recreated
 * ReEditActivity holds one fragment.
 */
package com.velmerex.pro.hydration.page

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.prefs.AppPrefs
import com.waterdrink.time.reminder.dailyu.R
import galdaria.DailyGoalFragment
import galdaria.ProfileFragment
import galdaria.TimeSettingFragment
import galdaria.WakeUpFragment
import guide.ProfileInfo
import guide.WeightInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ProfileReEditTest {
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var profile: ProfileFragment

    @Before
    fun startOnProfile() {
        // These give the values the first test expects: 132 lb is shown as "60 kg / 132 lb",
        // pageSize 7 with flagPref 30 as "7:30", and endHourPref 23 with progressPref 15 as
        // "23:15".
        AppPrefs.genderPref = "Female"; AppPrefs.baseAmountPref = 132
        AppPrefs.pageSize = 7; AppPrefs.flagPref = 30; AppPrefs.endHourPref = 23; AppPrefs.progressPref = 15
        AppPrefs.dailyGoal = 2500
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().binding.secondTab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // pages is cast to a list; index 1 is the fragment behind the second tab.
        profile = (main.get().pages as List<*>)[1] as ProfileFragment
    }

    private fun text(id: Int) = profile.requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun profileShowsEveryStoredValue() {
        assertEquals(listOf("Female", "60 kg / 132 lb", "7:30", "23:15", "2500 ml"),
            listOf(R.id.gender_value, R.id.weight_value, R.id.wake_up_value, R.id.bed_time_value, R.id.goal_value).map { text(it) })
    }

    // Opens the row's re-edit page, changes its value, then closes it with the given button.
    private fun edit(row: Int, change: (Fragment) -> Unit, button: Int) {
        profile.requireView().findViewById<View>(row)!!.performClick()
        // The main activity is paused and stopped, as launching another activity would do, so the
        // restart at the end runs its restart, start and resume callbacks.
        main.pause().stop()
        // nextStartedActivity removes the intent the row's click started, so ReEditActivity is
        // built with that row's extras.
        val edit = Robolectric.buildActivity(ReEditActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        change(edit.currentFragment!!)
        edit.findViewById<View>(button)!!.performClick()
        // Both back and next must finish the edit activity.
        assertTrue(edit.isFinishing)
        main.restart().start().resume()
    }

    @Test
    fun eachEditRowOpensItsPageNextSavesAndBackLeavesTheValue() {
        // row, its value, how its page changes the value, what the profile then shows
        val rows = listOf<Triple<Pair<Int, Int>, (Fragment) -> Unit, String>>(
            Triple(R.id.gender_edit to R.id.gender_value, { (it as ProfileInfo).binding.maleIcon.performClick() }, "Male"),
            Triple(R.id.weight_edit to R.id.weight_value, { (it as WeightInfo).binding.seekBar.progress = 176 }, "80 kg / 176 lb"),
            Triple(R.id.wake_up_edit to R.id.wake_up_value,
                { (it as WakeUpFragment).binding.run { hourSeekBar.progress = 6; minuteSeekBar.progress = 45 } }, "6:45"),
            Triple(R.id.bed_time_edit to R.id.bed_time_value,
                { (it as TimeSettingFragment).binding.run { hourSeekBar.progress = 22; minuteSeekBar.progress = 50 } }, "22:50"),
            Triple(R.id.goal_edit to R.id.goal_value, { (it as DailyGoalFragment).binding.goalSeekBar.progress = 1999 }, "2000 ml"))
        // For each row, back goes first and must leave the shown value unchanged. Then next, with
        // the same change, must show the new value.
        for ((ids, change, shown) in rows) {
            val before = text(ids.second)
            edit(ids.first, change, R.id.back)
            assertEquals(before, text(ids.second))
            edit(ids.first, change, R.id.next)
            assertEquals(shown, text(ids.second))
        }
        profile.requireView().findViewById<View>(R.id.privacy_btn)!!.performClick()
        assertEquals(WebPrivacyActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun reEditRecreatedShowsOnePageAndNextSavesIt() {
        // Built with no intent extras, the activity shows ProfileInfo. recreate destroys and
        // rebuilds it before the checks.
        val controller = Robolectric.buildActivity(ReEditActivity::class.java).setup().recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val edit = controller.get()
        // After recreation the fragment manager must hold only the current page, not a restored
        // copy alongside a new one.
        assertEquals(listOf(edit.currentFragment), edit.supportFragmentManager.fragments)
        (edit.currentFragment as ProfileInfo).binding.maleIcon.performClick()
        edit.findViewById<View>(R.id.next)!!.performClick()
        // next writes the chosen gender straight to AppPrefs.
        assertEquals("Male", AppPrefs.genderPref)
    }
}
