// Stand-in for AppLovin's logger (com.applovin.impl.sdk.x; the AppLovin SDK is not served).
package com.applovin.impl.sdk;

import android.util.Log;

public class x {
    /** Logs an error. */
    public void f(String tag, String message) {
        Log.e(tag, message);
    }
}
