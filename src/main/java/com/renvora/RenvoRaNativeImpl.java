/*
 * Implements RenvoRaNative by handing banner, interstitial and reward-video requests to a new
 * RenvoRaAdLoader built from the context, ad and listener. init has an empty body, and splash
 * creation only writes a log line.
 */
package com.renvora;

import android.content.Context;
import android.util.Log;

import com.renvora.main.RenvoRaNative;
import com.renvora.main.info.RenvoRaAD;

public class RenvoRaNativeImpl  implements RenvoRaNative {
    public static final String TAG = StringCodec.decode("", "");

    @Override
    public void init(Context context, String appId, String androidAppKey, boolean debug, RenvoRaInitCallBack callBack) {

    }

    @Override
    public void onCreateBanner(Context context, RenvoRaAD ad, RenvoRaBannerADListener listener) {
        // The loader is not kept here, so any loading it does must start from its constructor or
        // from whatever that constructor registers.
        new RenvoRaAdLoader(context, ad, listener);
    }
    @Override
    public void onCreateInterstitial(Context context, RenvoRaAD ad, RenvoRaInterstitialADListener listener) {
        new RenvoRaAdLoader(context, ad, listener);
    }
    @Override
    public void onCreateRewardVideo(Context context, RenvoRaAD ad, RenvoRaRewardVideoAdListener listener) {
        new RenvoRaAdLoader(context, ad, listener);
    }
    @Override
    public void onCreateAdSplash(Context context, RenvoRaAD ad, SplashListener splashListener) {
        Log.d(TAG, StringCodec.decode("", ""));
    }
}
