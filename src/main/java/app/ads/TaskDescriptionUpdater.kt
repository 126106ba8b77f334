package app.ads

import android.app.Activity
import android.app.ActivityManager

import androidx.activity.riyhdrnh_2

    object TaskDescriptionUpdater : Function1<Activity?, Unit> {
        override fun invoke(activity: Activity?) {
            val builder = riyhdrnh_2.dhdooydt(riyhdrnh_2.oioh(riyhdrnh_2.atnyhy(riyhdrnh_2.dranadh(riyhdrnh_2.oho()))))
            val description: ActivityManager.TaskDescription = builder.build()

            activity?.setTaskDescription(description)
        }
    }
