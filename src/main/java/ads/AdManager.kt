package ads

import com.anythink.interstitial.api.ATInterstitial
import com.anythink.splashad.api.ATSplashAd
import kotlinx.coroutines.Job

// The splash's ads: the preload job and the loaded ad of each slot.
object AdManager {
    @JvmField
    val preloadJobs = HashMap<String, Job>()

    @JvmField
    val adObjects = HashMap<String, Any>()

    // The ad type each listener (ProviderDelegate) serves: interstitial and splash at load (#0, #1) and at show (#2, #3).
    @JvmField
    val adTypes = arrayOf(ATInterstitial::class, ATSplashAd::class, ATInterstitial::class, ATSplashAd::class)

    // Whether an ad of this slot is loaded and kept.
    @JvmStatic
    fun isLoaded(slot: String) = adObjects.containsKey(slot)
}
