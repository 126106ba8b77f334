/*
 * Routes each touch event on a view to one of four static handlers on InMobiAdActivity, picked by
 * the index fixed at construction. The handler's boolean is returned as-is, so it decides whether
 * the event counts as consumed.
 */
package ads.inmobi;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class InMobiTouchListener implements View.OnTouchListener {
    public final int index;
    public final InMobiAdActivity activity;

    public InMobiTouchListener(InMobiAdActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        final int index = this.index;
        final InMobiAdActivity activity = this.activity;
        switch (index) {
            case 0:
                return InMobiAdActivity.b(activity, view, event);
            case 1:
                return InMobiAdActivity.c(activity, view, event);
            case 2:
                return InMobiAdActivity.d(activity, view, event);
            // Any index other than 0, 1 or 2, negatives included, falls through to handler a.
            default:
                return InMobiAdActivity.a(activity, view, event);
        }
    }
}
