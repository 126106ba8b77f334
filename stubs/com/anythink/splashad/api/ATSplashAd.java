// Stand-in for AnyThink's com.anythink.splashad.api.ATSplashAd (AnyThink SDK is not served here):
// a load reports loaded, a show reports show then dismiss, through the listener set last.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

public class ATSplashAd {
    private ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports loaded at once with no timeout, while AnyThink's loadAd requests an ad first.
     */
    public void loadAd() {
        if (listener != null) listener.onAdLoaded(false);
    }

    public void show(Activity activity, ViewGroup container) {
        if (listener == null) return;
        listener.onAdShow(new ATAdInfo());
        listener.onAdDismiss(new ATAdInfo(), new ATSplashAdExtraInfo());
    }
}
