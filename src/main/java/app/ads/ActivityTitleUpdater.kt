package app.ads

import android.app.Activity

import androidx.emoji2.text.dranadh_2

    object ActivityTitleUpdater : Function1<Activity?, Unit> {
        override fun invoke(activity: Activity?) {
            activity?.setTaskDescription(dranadh_2.nnidoda())
        }
    }
