// Stand-in for AnyThink's com.anythink.banner.unitgroup.api.CustomBannerAdapter (AnyThink SDK is not served here).
package com.anythink.banner.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomBannerAdapter extends ATBaseAdAdapter {
    protected CustomBannerEventListener mImpressionEventListener;

    public abstract View getBannerView();

    // What AnyThink calls to receive the banner's show and click events.
    public void setAdEventListener(CustomBannerEventListener impressionEventListener) {
        mImpressionEventListener = impressionEventListener;
    }
}
