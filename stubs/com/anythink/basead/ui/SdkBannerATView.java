// Stand-in for AnyThink's own-ad banner view (com.anythink.basead.ui.SdkBannerATView; the AnyThink SDK is not served).
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class SdkBannerATView extends FrameLayout {
    public SdkBannerATView(Context context) {
        super(context);
    }
}
