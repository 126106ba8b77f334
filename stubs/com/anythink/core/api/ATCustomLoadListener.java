// Stand-in for AnyThink's com.anythink.core.api.ATCustomLoadListener (AnyThink SDK is not served here).
package com.anythink.core.api;

public interface ATCustomLoadListener {
    void onAdCacheLoaded();

    void onAdLoadError(String errorCode, String errorMsg);
}
