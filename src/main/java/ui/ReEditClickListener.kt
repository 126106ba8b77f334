package ui

import android.view.View
import app.prefs.AppPrefs
import com.velmerex.pro.hydration.page.ReEditActivity
import galdaria.DailyGoalFragment
import galdaria.TimeSettingFragment
import galdaria.WakeUpFragment
import guide.ProfileInfo
import guide.WeightInfo

// Re-edit screen's buttons: #0 back closes; #1 next saves the shown page's value where the profile reads it, then closes.
class ReEditClickListener(val activity: ReEditActivity, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (index == 1) {
            when (val page = activity.currentFragment) {
                is ProfileInfo -> AppPrefs.genderPref = page.gender.toString()
                is WeightInfo -> AppPrefs.baseAmountPref = page.weight
                is WakeUpFragment -> { AppPrefs.pageSize = page.hour; AppPrefs.flagPref = page.minute }
                is TimeSettingFragment -> { AppPrefs.endHourPref = page.hour; AppPrefs.progressPref = page.minute }
                is DailyGoalFragment -> AppPrefs.dailyGoal = page.goal
            }
        }
        activity.finish()
    }
}
