// Stand-in for AnyThink's SDK context holder (com.anythink.core.common.b.n; the AnyThink SDK is not served).
package com.anythink.core.common.b;

import android.content.Context;

public final class n {
    private static final n INSTANCE = new n();
    private Context context;
    private String appId;

    public static n a() {
        return INSTANCE;
    }

    /** Set by the SDK's init: the application context and the app id. */
    public void a(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    /** The application context. */
    public Context f() {
        return context;
    }

    /** The app id. */
    public String o() {
        return appId;
    }
}
