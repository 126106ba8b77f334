/*
 * Both flags start unset, so observers hear nothing until a value is posted.
 */
package app.ads

import androidx.lifecycle.MutableLiveData

// Flags of the app's start, observed by StateCallback.
object BooleanHolders {
    @JvmField
    val started = MutableLiveData<Boolean>()

    @JvmField
    val mainProcess = MutableLiveData<Boolean>()
}
