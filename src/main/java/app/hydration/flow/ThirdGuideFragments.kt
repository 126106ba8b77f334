/*
 * Serves ThirdGuideActivity by kind: kind 0 builds an array of its six guide fragments in page
 * order, while other kinds move the activity one page forward.
 */
package app.hydration.flow

import androidx.fragment.app.Fragment

import com.velmerex.pro.hydration.page.ThirdGuideActivity

class ThirdGuideFragments(val activity: ThirdGuideActivity, val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> arrayOf<Fragment>(
            activity.profile, activity.weightInfo, activity.wakeUpInfo,
            activity.sleepInfo, activity.intervalInfo, activity.goalFragment
        )

        else -> {
            activity.goToPage(activity.currentPage + 1)
            // Unit gives this branch a value that fits the Any return type.
            Unit
        }
    }

}
