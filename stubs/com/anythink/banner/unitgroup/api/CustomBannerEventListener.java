// Stand-in for AnyThink's com.anythink.banner.unitgroup.api.CustomBannerEventListener (AnyThink SDK is not served here).
package com.anythink.banner.unitgroup.api;

public interface CustomBannerEventListener {
    void onBannerAdClicked();

    void onBannerAdShow();
}
