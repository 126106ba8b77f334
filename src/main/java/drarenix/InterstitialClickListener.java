/*
 * Forwards each click on a view to the RenvoRaInterstitialActivity given at construction. The
 * stored index plays no part in that routing.
 */
package drarenix;

import android.view.View;

import com.renvora.views.informations.RenvoRaInterstitialActivity;

public final class InterstitialClickListener implements View.OnClickListener {
    public final int index;
    public final RenvoRaInterstitialActivity activity;

    public InterstitialClickListener(RenvoRaInterstitialActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is handed to the activity unchanged.
        activity.onClick(view);
    }
}
