// Stand-in for InMobi's ad activity (com.inmobi.ads.rendering.InMobiAdActivity; the InMobi SDK is not served).
// Its four toolbar touch handlers record which one took the touch and consume it.
package com.inmobi.ads.rendering;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public class InMobiAdActivity extends Activity {
    public String lastHandler;

    public static boolean a(InMobiAdActivity activity, View view, MotionEvent event) {
        activity.lastHandler = "a";
        return true;
    }

    public static boolean b(InMobiAdActivity activity, View view, MotionEvent event) {
        activity.lastHandler = "b";
        return true;
    }

    public static boolean c(InMobiAdActivity activity, View view, MotionEvent event) {
        activity.lastHandler = "c";
        return true;
    }

    public static boolean d(InMobiAdActivity activity, View view, MotionEvent event) {
        activity.lastHandler = "d";
        return true;
    }
}
