package app.ads

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskDescriptionUpdaterTest {

    @Test
    fun updatersSetTheActivitysTaskDescription() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        for (updater in listOf(TaskDescriptionUpdater, ActivityTitleUpdater)) {
            activity.setTaskDescription(ActivityManager.TaskDescription.Builder().setLabel("old").setPrimaryColor(0xFF00FF00.toInt()).build())
            updater(activity)
            val description = ReflectionHelpers.getField<ActivityManager.TaskDescription>(activity, "mTaskDescription")
            assertNull(description.label)
            assertEquals(0, description.primaryColor)
        }
    }
}
