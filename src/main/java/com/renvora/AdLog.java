/*
 * Gates Android logging behind one static switch. info, error and debug pass the tag and message
 * to android.util.Log only when enabled is true and the message is neither null nor empty;
 * otherwise the call does nothing.
 */
package com.renvora;

import android.text.TextUtils;
import android.util.Log;

public abstract class AdLog {
    /**
     * Starts as false, so nothing is logged until setEnabled(true) is called.
     */
    public static boolean enabled;

    public static void setEnabled(boolean enabled) {
        AdLog.enabled = enabled;
    }

    public static void info(String tag, String message) {
        if (enabled && !TextUtils.isEmpty(message)) {
            Log.i(tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (enabled && !TextUtils.isEmpty(message)) {
            Log.e(tag, message);
        }
    }

    public static void debug(String tag, String message) {
        if (enabled && !TextUtils.isEmpty(message)) {
            Log.d(tag, message);
        }
    }
}
