/*
 * Returns a value for ReEditActivity chosen by kind: kind 0 reads an integer intent extra,
 * defaulting to 0 when absent, and any other kind returns its five page fragments in order.
 */
package app.hydration.flow

import androidx.fragment.app.Fragment

import com.velmerex.pro.hydration.page.ReEditActivity

class ReEditLookup(val activity: ReEditActivity, val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> activity.intent.getIntExtra(
            codec.StringCodec.decode(support.Utils.literal(""), support.Utils.literal("")), 0
        )

        else -> arrayOf<Fragment>(
            activity.genderPage, activity.weightPage, activity.wakeUpPage,
            activity.bedTimePage, activity.dailyGoal
        )
    }

}
