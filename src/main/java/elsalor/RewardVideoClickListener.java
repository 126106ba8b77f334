/*
 * Forwards each click on a view to the RenvoRaRewardVideoActivity given at construction. The
 * stored index plays no part in that routing.
 */
package elsalor;

import android.view.View;

import com.renvora.views.video.RenvoRaRewardVideoActivity;

public final class RewardVideoClickListener implements View.OnClickListener {
    public final int index;
    public final RenvoRaRewardVideoActivity activity;

    public RewardVideoClickListener(RenvoRaRewardVideoActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onClick(view);
    }
}
