// Stand-in for Adjust's SDK (com.adjust.sdk.Adjust), which is not served here: only the calls the app makes.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {}

    /**
     * Empty in this stub; the real Adjust.onResume reports the resume for session tracking.
     */
    public static void onResume() {
    }

    public static void onPause() {
    }
}
