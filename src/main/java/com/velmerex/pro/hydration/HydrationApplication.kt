/*
 * Sets up application-wide state at startup. It registers the application and a Room-built
 * DrinkDatabase in AppContainer and the application in Checks, attaches StartFlagObserver
 * instances to the BooleanHolders flags, then sets the started flag. It then works out the current
 * process name. The main process raises the mainProcess flag; on API 28 and up, other processes
 * get a WebView data directory suffix.
 */
package com.velmerex.pro.hydration

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView
import androidx.room.Room
import com.velmerex.pro.hydration.database.DrinkDatabase
import core.AppContainer
import diagnostics.DebugLog
import app.ads.BooleanHolders
import app.ads.StartFlagObserver
import state.StateCallback
import text.MessageBuilder
import util.Checks

class HydrationApplication : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        DebugLog.log("", "")
        AppContainer.application = this
        // The database file is named after the DrinkDatabase class's simple name.
        val db: DrinkDatabase = Room.databaseBuilder(
            this,
            DrinkDatabase::class.java,
            DrinkDatabase::class.java.simpleName
        ).build()
        DebugLog.log("", "")
        AppContainer.database = db
        DebugLog.log("", "")
        DebugLog.log("", "")
        Checks.application = this

        // Observers are attached before the setValue calls below so that they receive those
        // changes.
        BooleanHolders.started.observeForever(StartFlagObserver(StateCallback.onStarted, 1))
        BooleanHolders.mainProcess.observeForever(StartFlagObserver(StateCallback.onMainProcess, 1))
        BooleanHolders.started.setValue(true)

        // Application.getProcessName needs API 28, so older versions search the running processes
        // for this pid and use an empty name when none matches.
        val processName: String = if (Build.VERSION.SDK_INT < 28) {
            val manager = getSystemService(
                MessageBuilder.build(Checks.decode(""), Checks.decode(""))
            ) as ActivityManager
            val info = manager.runningAppProcesses.firstOrNull { it.pid == Process.myPid() }
            if (info == null) "" else info.processName
        } else {
            Application.getProcessName()
        }
        // Secondary processes get their own WebView data directory.
        if (processName == packageName) {
            // A process counts as main only when its name equals the package name exactly.
            BooleanHolders.mainProcess.setValue(true)
        } else if (Build.VERSION.SDK_INT >= 28) {
            WebView.setDataDirectorySuffix(processName)
        }
    }

}
