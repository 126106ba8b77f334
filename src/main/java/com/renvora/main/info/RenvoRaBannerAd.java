/*
 * A loaded banner exposes its View and accepts a listener for click and show events, each of which
 * reports the view and an int type.
 */
package com.renvora.main.info;

import android.view.View;

public interface RenvoRaBannerAd {

    void setBannerInteractionListener(AdInteractionListener adInteractionListener);

    View getBannerView();


    interface AdInteractionListener {
        void onAdClick(View view, int type);

        void onAdShow(View view, int type);
    }

}
