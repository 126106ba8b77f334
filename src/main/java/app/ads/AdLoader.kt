/*
 * Returns a suspending block that chooses an ad format from the placement, looks its unit id up in
 * AdSlots and starts the load. AdCallbacks forward through a ProviderDelegate to an
 * AdResultHandler that holds the continuation. The handler and delegate share one format code: 0
 * for interstitial, 1 for splash.
 */
package app.ads

import com.anythink.interstitial.api.ATInterstitial
import com.anythink.splashad.api.ATSplashAd

import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import ayat.AdCallbacks
import ayat.ProviderDelegate
import text.MessageBuilder
import util.Checks

// Loads an interstitial for the interstitial placement and a splash ad for every other one,
// suspending until the result handler resumes the continuation.
fun adLoader(placement: String): suspend CoroutineScope.() -> Unit = {
    when (placement) {
        MessageBuilder.build(Checks.decode(""), Checks.decode("")) -> {
            val adUnitId = AdSlots.adUnitIds[placement]
            // A missing or blank unit id skips loading, so the block returns at once without
            // suspending.
            if (!adUnitId.isNullOrBlank()) {
                suspendCoroutine<Unit> { continuation ->
                    val interstitial = ATInterstitial(Checks.application, adUnitId)
                    val delegate = ProviderDelegate(AdResultHandler(0, interstitial, continuation, placement), 0)
                    // The extras carry the application's screen width and height in pixels, read
                    // at the moment the load starts.
                    val localExtra = hashMapOf<String, Any>(
                        MessageBuilder.build(Checks.decode(""), Checks.decode("")) to
                                Checks.application.resources.displayMetrics.widthPixels,

                        MessageBuilder.build(Checks.decode(""), Checks.decode("")) to
                                Checks.application.resources.displayMetrics.heightPixels
                    )
                    // The listener and extras are set before load() so they are in place for the
                    // request.
                    interstitial.setAdListener(AdCallbacks(delegate))
                    interstitial.setLocalExtra(localExtra)
                    interstitial.load()
                }
            }
        }

        else -> {
            val adUnitId = AdSlots.adUnitIds[placement]
            if (!adUnitId.isNullOrBlank()) {
                suspendCoroutine<Unit> { continuation ->
                    // The handler gets the splash ad through this reference once it is created.
                    val splashAdRef = Ref.ObjectRef<ATSplashAd>()
                    val delegate = ProviderDelegate(AdResultHandler(1, splashAdRef, continuation, placement), 1)
                    val splashAd = ATSplashAd(Checks.application, adUnitId, AdCallbacks(delegate))
                    // This is filled in before loadAd() so the handler can reach the ad when load
                    // callbacks arrive.
                    splashAdRef.element = splashAd
                    splashAd.loadAd()
                }
            }
        }
    }
}
