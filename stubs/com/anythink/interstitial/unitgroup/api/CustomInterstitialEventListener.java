// Stand-in for AnyThink's com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener (AnyThink SDK is not served here).
package com.anythink.interstitial.unitgroup.api;

public interface CustomInterstitialEventListener {
    void onInterstitialAdClicked();

    void onInterstitialAdShow();

    void onInterstitialAdClose();

    void onInterstitialAdVideoStart();

    void onInterstitialAdVideoEnd();
}
