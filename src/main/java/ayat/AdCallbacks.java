/*
 * Forwards ad events from both interstitial and splash listeners to the handler of the owning
 * ProviderDelegate, calling handler.invoke(error, info). Load failures and no-ad events pass the
 * AdError with null info. Show events pass the ATAdInfo with a null error. Load, dismiss and close
 * events pass null for both. Clicks, video progress and load timeouts are ignored, so the handler
 * never hears about them.
 */
package ayat;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

public final class AdCallbacks implements ATInterstitialListener, ATSplashAdListener {

    /**
     * Every forwarded event goes through this delegate's handler, so several AdCallbacks built by
     * one delegate all report to the same handler.
     */
    public final ProviderDelegate delegate;

    public AdCallbacks(ProviderDelegate adProvider) {
        this.delegate = adProvider;
    }

    @Override
    public void onAdClick(ATAdInfo info) {
    }

    @Override
    public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extraInfo) {
        // Splash dismissal is reported like a plain success, with no error and no ad info.
        this.delegate.handler.invoke(null, null);
    }

    @Override
    public void onAdLoadTimeout() {
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        // The isTimeout flag is dropped, so a load that finishes after a timeout looks the same to
        // the handler as a normal load.
        this.delegate.handler.invoke(null, null);
    }

    @Override
    public void onAdShow(ATAdInfo info) {
        this.delegate.handler.invoke(null, info);
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo info) {
        this.delegate.handler.invoke(null, null);
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        this.delegate.handler.invoke(adError, null);
    }

    @Override
    public void onInterstitialAdLoaded() {
        this.delegate.handler.invoke(null, null);
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo info) {
        this.delegate.handler.invoke(null, info);
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo info) {
    }

    @Override
    public void onNoAdError(AdError adError) {
        this.delegate.handler.invoke(adError, null);
    }
}
