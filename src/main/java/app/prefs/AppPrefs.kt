package app.prefs

import appcore.AppContainer
import com.velmerex.pro.hydration.HydrationApplication
import com.velmerex.pro.hydration.bean.Gender
import storage.BasePrefs
import storage.PrefsStore
import strings.MessageBuilder
import util.Checks

class AppPrefs(app: HydrationApplication, portrait: String)
    : BasePrefs(app, portrait) {

    companion object {
        @JvmField
        val instance = AppPrefs(
            app = AppContainer.applicationOrThrow,
            portrait = MessageBuilder.informer(
                Checks.decode(""),
                Checks.decode("")
            )
        )
    }

    private var genderPref by stringPref(
        MessageBuilder.informer(
            Checks.decode(""),
            Checks.decode("")
        )
    )
    private var optionalPref by PrefsStore(this, null, false)
    private var baseAmountPref   by pref(default = 110)
    private var pageSize         by pref(default = 6)
    private var flagPref         by pref()
    private var endHourPref      by pref(default = 22)
    private var progressPref     by pref()
    private var stampPref        by pref()
    private var timeoutMillisPref by pref(default = 1500)
    private var retryDelayPref   by pref(default = 100)
    private var tokenPref by stringPref(
        MessageBuilder.informer(
            Checks.decode(""),
            Checks.decode("")
        )
    )

    val retryDelay: Int
        get() = retryDelayPref

    val baseAmount: Int
        get() = baseAmountPref

    var timeoutMillis: Int
        get() = timeoutMillisPref
        set(value) { timeoutMillisPref = value }

    // Falls back to Male when the stored value is missing or not a valid Gender name.
    val gender: Gender
        get() {
            return try {
                Gender.valueOf(genderPref ?: "")
            } catch (e: Exception) {
                Gender.Male
            }
        }
}
