// Stand-in for AnyThink's express-ad storage (com.anythink.expressad.foundation.g.d.b; the AnyThink SDK is not served).
package com.anythink.expressad.foundation.g.d;

import android.content.Context;

public final class b {
    private static b instance;
    public final Context context;

    private b(Context context) {
        this.context = context;
    }

    public static synchronized b a(Context context) {
        if (instance == null) {
            instance = new b(context);
        }
        return instance;
    }
}
