package session

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import java.util.UUID

// The app's session: an id made when the first activity registers, and the activities seen in it.
class SessionManager {
    private val activities = ArrayList<String>()

    fun register(activity: Activity) {
        if (idState.value == null) idState.value = UUID.randomUUID().toString()
        activities.add(activity.javaClass.name)
    }

    companion object {
        @JvmField
        val idState = MutableLiveData<String>()

        @JvmField
        val instance = SessionManager()
    }
}
