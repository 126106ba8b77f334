/*
 * Handle to a loaded ad whose only operation is show, which takes the host Activity.
 */
package com.renvora.main.info;

import android.app.Activity;

public interface RenvoRaInterstitialAd {

    void show(Activity activity);

}
