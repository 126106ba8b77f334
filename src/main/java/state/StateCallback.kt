package state

import ayat.AppLifecycleCallbacks
import ayat.TrackerHolder
import core.AppContainer

// What runs once the app has started, and once it is the main process.
object StateCallback {
    private val lifecycleCallbacks by TrackerHolder.provider

    @JvmField
    val onStarted: () -> Unit = {
        AppContainer.application.registerActivityLifecycleCallbacks(lifecycleCallbacks as AppLifecycleCallbacks)
    }

    @JvmField
    val onMainProcess: () -> Unit = {}
}
