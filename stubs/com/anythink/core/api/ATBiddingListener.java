// Stand-in for AnyThink's com.anythink.core.api.ATBiddingListener (AnyThink SDK is not served here).
package com.anythink.core.api;

public interface ATBiddingListener {
    // The adapters always pass null as the cached ad object.
    void onC2SBiddingResultWithCache(ATBiddingResult result, Object baseAd);
}
