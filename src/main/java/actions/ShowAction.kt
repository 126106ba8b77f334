/*
 * Opens the next screen from the splash and closes the splash: the main screen once
 * AppPrefs.optionalPref is true, the second guide otherwise.
 */
package actions

import android.app.Activity
import android.content.Intent
import app.prefs.AppPrefs
import com.velmerex.pro.hydration.page.MainActivity
import com.velmerex.pro.hydration.page.SecondaryGuideActivity

// #4: leaves the splash for the next screen (the second guide until the guide is done, then the main screen).
class ShowAction(private val activity: Activity, private val index: Int) {
    operator fun invoke() {
        val next = if (AppPrefs.optionalPref) MainActivity::class.java else SecondaryGuideActivity::class.java
        activity.startActivity(Intent(activity, next))
        // Finishing removes this activity from the back stack, so Back from the next screen does
        // not return here.
        activity.finish()
    }
}
