/*
 * Activity-result handler: on RESULT_OK it opens the main screen and closes the activity that
 * launched the request.
 */
package callback

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.velmerex.pro.hydration.page.MainActivity

// The app's activity-result callbacks: #27 (second guide) opens the main screen once the third guide returns OK.
class ResultCallback(val activity: Activity, val index: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any other result, such as RESULT_CANCELED after Back, keeps the current screen open.
        if (result.resultCode == Activity.RESULT_OK) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}
