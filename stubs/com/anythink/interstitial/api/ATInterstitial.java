// Stand-in for AnyThink's com.anythink.interstitial.api.ATInterstitial (AnyThink SDK is not served here):
// a load reports loaded, a show reports show then close, through the listener set last.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    /**
     * Reports loaded at once and never fails, while AnyThink's load requests an ad first.
     */
    public void load() {
        if (listener != null) listener.onInterstitialAdLoaded();
    }

    public void show(Activity activity) {
        if (listener == null) return;
        listener.onInterstitialAdShow(new ATAdInfo());
        listener.onInterstitialAdClose(new ATAdInfo());
    }
}
