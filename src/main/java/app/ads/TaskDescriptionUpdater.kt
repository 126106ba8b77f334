/*
 * Builds a task description with no properties set and applies it to the given activity; a null
 * activity is ignored.
 */
package app.ads

import android.app.Activity
import android.app.ActivityManager

    object TaskDescriptionUpdater : Function1<Activity?, Unit> {
        override fun invoke(activity: Activity?) {
            val builder = ActivityManager.TaskDescription.Builder()
            val description: ActivityManager.TaskDescription = builder.build()

            activity?.setTaskDescription(description)
        }
    }
