package diagnostics

import android.util.Log

// Debug log of the app's start.
object DebugLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
