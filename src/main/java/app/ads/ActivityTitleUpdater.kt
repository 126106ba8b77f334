/*
 * Gives the activity a default task description; a null activity changes nothing.
 */
package app.ads

import android.app.Activity
import android.app.ActivityManager

    object ActivityTitleUpdater : Function1<Activity?, Unit> {
        override fun invoke(activity: Activity?) {
            activity?.setTaskDescription(ActivityManager.TaskDescription())
        }
    }
