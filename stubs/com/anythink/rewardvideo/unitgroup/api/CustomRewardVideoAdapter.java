// Stand-in for AnyThink's com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter (AnyThink SDK is not served here).
package com.anythink.rewardvideo.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomRewardVideoAdapter extends ATBaseAdAdapter {
    protected CustomRewardedVideoEventListener mImpressionListener;

    public abstract void show(Activity activity);

    // What AnyThink calls to show through a custom adapter.
    public final void internalShow(Activity activity, CustomRewardedVideoEventListener listener) {
        mImpressionListener = listener;
        show(activity);
    }
}
