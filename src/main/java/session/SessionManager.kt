package session

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import java.util.UUID

// The app's session: an id made when the first activity registers.
class SessionManager {
    fun register(activity: Activity) {
        if (idState.value == null) idState.value = UUID.randomUUID().toString()
    }

    companion object {
        @JvmField
        val idState = MutableLiveData<String>()

        @JvmField
        val instance = SessionManager()
    }
}
