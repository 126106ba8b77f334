// Stand-in for the log helper in AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.l.q; the AppLovin SDK is not served).
package com.applovin.exoplayer2.l;

import android.util.Log;

public final class q {
    /** Logs a warning. */
    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
