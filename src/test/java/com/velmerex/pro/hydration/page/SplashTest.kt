/*
 * Robolectric tests of FirstGuideActivity's splash and of the ad callback classes it relies on.
 * reset empties AdManager's shared ad and preload-job maps and clears optionalPref, so each test
 * sets up its own ad state. idle advances the main looper's clock, and next pops the class name of
 * the last started activity, or null if none started. The tests expect SecondaryGuideActivity
 * after the splash, or MainActivity when optionalPref is true. They also check that an unfinished
 * preload still moves on once AppConfig.adTimeout passes, that the next screen opens once and on
 * close, and how AdResultHandler stores ads and resumes its caller.
 */
package com.velmerex.pro.hydration.page

import actions.ShowAction
import ads.AdDismissListener
import ads.AdManager
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.ads.AdResultHandler
import app.ads.AdSlots
import app.prefs.AppPrefs
import ayat.AdCallbacks
import ayat.ProviderDelegate
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.splashad.api.ATSplashAd
import com.waterdrink.time.reminder.dailyu.R
import config.AppConfig
import core.AppContainer
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val guide = "com.velmerex.pro.hydration.page.SecondaryGuideActivity"
    private val main = "com.velmerex.pro.hydration.page.MainActivity"
    /**
     * single requires AdSlots to hold exactly one ad unit key.
     */
    private val slot = AdSlots.adUnitIds.keys.single()

    @Before
    fun reset() {
        AdManager.adObjects.clear()
        AdManager.preloadJobs.clear()
        AppPrefs.optionalPref = false
    }

    private fun start() = Robolectric.buildActivity(FirstGuideActivity::class.java).setup().get()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun next(activity: FirstGuideActivity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun splashShowsItsViewsThenTheLoadedAdThenTheSecondGuide() {
        val activity = start()
        val name = activity.findViewById<TextView>(R.id.app_name)!!
        assertEquals(activity.getString(R.string.app_name), name.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<ProgressBar>(R.id.progress_circular)!!.visibility)
        idle()
        // Within one idle, an interstitial is stored for the slot, the guide starts and the splash
        // finishes.
        assertTrue(AdManager.adObjects[slot] is ATInterstitial)
        assertEquals(guide, next(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun guideDoneOpensMainScreenAfterAKeptSplashAd() {
        AppPrefs.optionalPref = true
        // With a splash ad already stored and optionalPref true, the splash goes to the main
        // screen and leaves no preload job behind.
        AdManager.adObjects[slot] = ATSplashAd(AppContainer.application, "", null)
        val activity = start()
        idle()
        assertEquals(main, next(activity))
        assertTrue(AdManager.preloadJobs.isEmpty())
    }

    @Test
    fun noAdWithinTheTimeoutStillOpensTheNextScreen() {
        // An unfinished Job marks the slot's preload as running, so no ad arrives. Nothing opens
        // 100 ms before adTimeout, and the guide opens when it expires.
        AdManager.preloadJobs[slot] = Job()
        val activity = start()
        idle(AppConfig.adTimeout!! - 100)
        assertNull(next(activity))
        idle(100)
        assertEquals(guide, next(activity))
    }

    @Test
    fun nextScreenOpensOnDismissalNotOnShow() {
        val activity = start()
        idle()
        // Drops the start from the splash's own flow, so only starts caused by the callbacks below
        // are seen.
        shadowOf(activity).clearNextStartedActivities()
        // The callback chain is built by hand around a ShowAction for this activity.
        val callbacks = AdCallbacks(ProviderDelegate(AdDismissListener(ShowAction(activity, 4), 0), 0))
        callbacks.onInterstitialAdShow(ATAdInfo())
        assertNull(next(activity))
        callbacks.onInterstitialAdClose(ATAdInfo())
        // An error after the close must not start a second screen; the final null check shows
        // exactly one start.
        callbacks.onNoAdError(AdError())
        assertEquals(guide, next(activity))
        assertNull(next(activity))
    }

    @Test
    fun resultHandlerKeepsTheLoadedAdAndResumesItsCallerOnce() {
        var resumes = 0
        val caller = Continuation<Unit>(EmptyCoroutineContext) { resumes++ }
        val ad = Any()
        // Called with ad info, the handler doesn't resume. The first call with two nulls resumes
        // once and stores the ad under "a", and later calls, even with an error, resume nothing
        // more.
        val loaded = AdResultHandler(0, ad, caller, "a")
        loaded(null, ATAdInfo())
        assertEquals(0, resumes)
        loaded(null, null)
        loaded(null, null)
        loaded(AdError(), null)
        assertEquals(1, resumes)
        assertSame(ad, AdManager.adObjects["a"])
        val splash = Ref.ObjectRef<ATSplashAd>()
        // With 1 as the first argument and an error, the caller is still resumed, and "b" is not
        // marked loaded.
        AdResultHandler(1, splash, caller, "b")(AdError(), null)
        assertEquals(2, resumes)
        assertFalse(AdManager.isLoaded("b"))
    }
}
