package util

import android.app.Application

// Reads the project's hidden strings (returns what it is handed; decodes nothing) and keeps the application.
object Checks {
    @JvmStatic
    fun decode(s: String): String = s

    @JvmStatic
    lateinit var application: Application
}
