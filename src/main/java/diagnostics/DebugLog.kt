/*
 * Writes debug-level messages to Logcat under the given tag.
 */
package diagnostics

import android.util.Log

// The app's debug log (start and splash).
object DebugLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
