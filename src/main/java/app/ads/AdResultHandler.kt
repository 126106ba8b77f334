/*
 * Bridges an ad listener's callbacks to a suspended loader: on a load it stores the ad in
 * AdManager.adObjects, then resumes the coroutine.
 */
package app.ads

import ads.AdManager
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import dot.ResultHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

// The result of an ad load (#0 an interstitial, #1 a reference to a splash ad): a loaded ad is kept under its slot;
// a load or an error resumes the loader, once only (the listener also hears show and dismiss); a show is ignored.
class AdResultHandler(
    private val index: Int,
    private val ad: Any,
    private val continuation: Continuation<Unit>,
    private val slot: String
) : ResultHandler {
    private var resumed = false

    override fun invoke(error: AdError?, info: ATAdInfo?) {
        // Resuming a continuation twice throws IllegalStateException, so the resumed flag lets
        // only the first report through.
        if (info != null || resumed) return
        resumed = true
        @Suppress("UNCHECKED_CAST")
        if (error == null) AdManager.adObjects[slot] = if (index == 1) (ad as Ref.ObjectRef<ATSplashAd>).element else ad
        continuation.resume(Unit)
    }
}
