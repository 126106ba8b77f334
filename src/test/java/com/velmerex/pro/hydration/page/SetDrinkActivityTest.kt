/*
 * Robolectric tests of SetDrinkActivity, where a drink type and an amount are picked. They check
 * which icon and chip backgrounds mark the selection and that peerDisplay shows the amount. They
 * also check that each choice is written to AppPrefs at once, is restored when the activity opens
 * again, and is what the home screen's drink button records. firstOpen clears the saved type and
 * sets retryDelayPref to 100, which the first chip then shows as selected.
 */
package com.velmerex.pro.hydration.page

import android.view.View
import app.prefs.AppPrefs
import com.velmerex.pro.hydration.bean.DrinkType
import com.waterdrink.time.reminder.dailyu.R
import galdaria.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetDrinkActivityTest {
    @Before
    fun firstOpen() {
        AppPrefs.optionalPref = true
        AppPrefs.retryDelayPref = 100
        AppPrefs.drinkTypePref = null
    }

    /**
     * The drawable resource the view's background was created from, compared against the select
     * and unselect shapes.
     */
    private fun bg(v: View) = shadowOf(v.background).createdFromResId

    @Test
    fun chipAndTypeAreShownAndSaved() {
        val activity = Robolectric.buildActivity(SetDrinkActivity::class.java).setup().get()
        val b = activity.binding
        // first open: no type saved yet, so water; the saved 100 ml marks the first chip
        assertEquals(R.drawable.shape_type_select_bg, bg(b.waterIcon))
        assertEquals(R.drawable.shape_type_select_bg, bg(b.chip1))
        assertEquals("100 ml", b.peerDisplay.text.toString())

        // Picking milk and then the third chip gives 250 ml, as the checks below show.
        b.milkIcon.performClick()
        b.chip3.performClick()
        assertEquals("250 ml", b.peerDisplay.text.toString())
        assertNull(b.peerDisplay.iconTint) // the drink's icon keeps its own colours
        assertEquals(R.drawable.shape_type_select_bg, bg(b.milkIcon))
        assertEquals(R.drawable.shape_type_unselect_bg, bg(b.waterIcon))
        assertEquals(R.drawable.shape_type_select_bg, bg(b.chip3))
        assertEquals(R.drawable.shape_unselect_bg, bg(b.chip1))
        // Both choices are saved on the click itself; no separate save step is needed.
        assertEquals(DrinkType.Milk.name, AppPrefs.drinkTypePref)
        assertEquals(250, AppPrefs.drinkAmount)

        b.backButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun typedAmountCountsOnlyWhenNumeric() {
        val b = Robolectric.buildActivity(SetDrinkActivity::class.java).setup().get().binding
        // Typing a number selects chipEdit, unselects the chips and saves the number as the
        // amount.
        b.chipEdit.setText("330")
        assertEquals("330 ml", b.peerDisplay.text.toString())
        assertEquals(R.drawable.shape_type_select_bg, bg(b.chipEdit))
        assertEquals(R.drawable.shape_unselect_bg, bg(b.chip1))
        assertEquals(330, AppPrefs.drinkAmount)

        // Empty and non-numeric text leave both the display and the saved amount at the last
        // number typed, 330.
        for (text in listOf("", "abc")) {
            b.chipEdit.setText(text)
            assertEquals("330 ml", b.peerDisplay.text.toString())
            assertEquals(330, AppPrefs.drinkAmount)
        }
    }

    @Test
    fun savedChoiceReopensAndIsTheNextDrink() {
        val set = Robolectric.buildActivity(SetDrinkActivity::class.java).setup().get().binding
        set.caffeIcon.performClick()
        set.chipEdit.setText("180")

        // A fresh instance reads the saved caffe type and the 180 ml typed amount back.
        val again = Robolectric.buildActivity(SetDrinkActivity::class.java).setup().get().binding
        assertEquals(R.drawable.shape_type_select_bg, bg(again.caffeIcon))
        assertEquals(R.drawable.shape_type_select_bg, bg(again.chipEdit))
        assertEquals("180 ml", again.peerDisplay.text.toString())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertEquals("180 ml", home.binding.peerText.text.toString())
        awaitTotal(home, "0 ml") // the start's own refresh, so that it can't land after the drink's
        home.binding.drinkButton.performClick()
        awaitTotal(home, "180 ml")
        // The drink button uses the saved type and amount, giving the single row "180 Caffe".
        assertEquals(listOf("180 Caffe"), rows())
    }
}
