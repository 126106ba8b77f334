/*
 * Runs the Host test from a plain main method so the app starts under Robolectric without a test
 * runner. main hands Host to JUnitCore, prints each failure's trace and turns the outcome into the
 * exit code. Host.start asks the package manager for the launch intent, then builds and sets up
 * that activity. It prints the visible content view tree through show, and drains the main looper
 * before it reads which activity the screen started.
 */
package com.velmerex.pro.hydration

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.system.exitProcess

// Starts the app as Android does, with Robolectric as the host: the manifest's application, then its launcher
// activity; prints what the screen shows, then the screen the app asks the host to open next.
object AppLauncher {
    @JvmStatic
    fun main(args: Array<String>) {
        // JUnitCore honours Host's RunWith annotation, so Host runs inside Robolectric's
        // application and manifest even when started from main.
        val result = JUnitCore.runClasses(Host::class.java)
        result.failures.forEach { println(it.trace) }
        // The exit code is 0 only when every test passed, so a calling script can tell a failed
        // start from a good one.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    class Host {
        @Test
        fun start() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            println("application: ${app.javaClass.name}")
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(launcher, intent).setup().get()
            println("screen: ${launcher.name}")
            show(activity.findViewById<View>(android.R.id.content)!!, "  ")
            // Idling runs any startActivity the screen posted during setup, so nextStartedActivity
            // below can see it.
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { println("opens: ${it.component!!.className}") }
        }

        private fun show(view: View, indent: String) {
            // isShown is false when the view or any ancestor is not visible, so a hidden subtree
            // is skipped whole.
            if (!view.isShown) return
            val id = if (view.id != View.NO_ID) " #" + view.resources.getResourceEntryName(view.id) else ""
            val text = if (view is TextView) " \"${view.text}\"" else ""
            println(indent + view.javaClass.simpleName + id + text)
            if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
        }
    }
}
