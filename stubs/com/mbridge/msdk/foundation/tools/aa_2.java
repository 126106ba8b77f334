// Stand-in for Mintegral's log helper (com.mbridge.msdk.foundation.tools.aa_2, as the tree names it; the Mintegral SDK is not served).
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class aa_2 {
    /** Logs a debug line. */
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
