/*
 * Defines app preferences as properties on top of BasePrefs, with a companion object that is
 * itself an AppPrefs and serves as the shared instance. Some accessors expose stored values under
 * other names: drinkAmount reads retryDelayPref, weight reads baseAmountPref, and dailyGoal reads
 * and writes timeoutMillisPref.
 */
package app.prefs

import core.AppContainer
import com.velmerex.pro.hydration.HydrationApplication
import com.velmerex.pro.hydration.bean.DrinkType
import com.velmerex.pro.hydration.bean.Gender
import storage.BasePrefs
import storage.PrefsStore
import strings.MessageBuilder
import util.Checks

open class AppPrefs(app: HydrationApplication, fileName: String)
    : BasePrefs(app, fileName) {

    /**
     * The companion is built on the application held by AppContainer, so calls through the class
     * name use this single object.
     */
    companion object : AppPrefs(
            app = AppContainer.application,
            fileName = MessageBuilder.informer(
                Checks.decode(""),
                Checks.decode("")
            )
        ) {
        /**
         * Exposes the companion itself as a static field for Java callers.
         */
        @JvmField
        val instance: AppPrefs = this
    }

    var genderPref by stringPref(
        MessageBuilder.informer(
            Checks.decode(""),
            Checks.decode("")
        )
    )
    var optionalPref by PrefsStore(this, null, false)
    var baseAmountPref   by pref(default = 110)
    var pageSize         by pref(default = 6)
    var flagPref         by pref()
    var endHourPref      by pref(default = 22)
    var progressPref     by pref()
    var stampPref        by pref()
    private var timeoutMillisPref by pref(default = 1500)
    var retryDelayPref   by pref(default = 100)
    var drinkTypePref by stringPref(DrinkType::class.java.name)

    val drinkAmount: Int
        get() = retryDelayPref

    val weight: Int
        get() = baseAmountPref

    /**
     * Because dailyGoal is backed by timeoutMillisPref, it reads 1500 until something is written.
     */
    var dailyGoal: Int
        get() = timeoutMillisPref
        set(value) { timeoutMillisPref = value }

    // Falls back to Male when the stored value is missing or not a valid Gender name.
    val gender: Gender
        get() {
            return try {
                // Gender.valueOf matches constant names exactly and case-sensitively, so a
                // lowercase stored name also reaches the fallback.
                Gender.valueOf(genderPref ?: "")
            } catch (e: Exception) {
                Gender.Male
            }
        }
}
