/*
 * Forwards each click on a view to the AdInfoDetialAvtivity given at construction. The stored
 * index plays no part in that routing.
 */
package elsalor;

import android.view.View;

import com.renvora.views.video.AdInfoDetialAvtivity;

public final class AdInfoClickListener implements View.OnClickListener {
    public final int index;
    public final AdInfoDetialAvtivity activity;

    public AdInfoClickListener(AdInfoDetialAvtivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onClick(view);
    }
}
