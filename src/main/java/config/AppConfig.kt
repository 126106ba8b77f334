/*
 * Settings kept in a companion object; @JvmField exposes adTimeout to Java as a static field.
 */
package config

// The app's settings.
class AppConfig {
    companion object {
        // How long the splash waits for its ad, in milliseconds.
        @JvmField
        val adTimeout: Long? = 5000L
    }
}
