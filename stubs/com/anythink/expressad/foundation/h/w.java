// Stand-in for AnyThink's express-ad dimension helper (com.anythink.expressad.foundation.h.w; the AnyThink SDK is not served).
package com.anythink.expressad.foundation.h;

import android.content.Context;

public final class w {
    /** dp to pixels at the display density, rounded. */
    public static int b(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
