// Stand-in for AnyThink's app settings store (com.anythink.core.d.b; the AnyThink SDK is not served).
package com.anythink.core.d;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class b {
    private static b instance;
    private final Map<String, a> settings = new HashMap<>();

    public static synchronized b a(Context context) {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    /** Keeps the settings of an app id. */
    public void a(String appId, a setting) {
        settings.put(appId, setting);
    }

    /** The settings kept for an app id, or null. */
    public a b(String appId) {
        return settings.get(appId);
    }
}
