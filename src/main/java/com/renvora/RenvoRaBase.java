/*
 * Abstract base for ad components that gives empty defaults for four callbacks, so subclasses
 * override only what they need. It also supplies a handler on the main looper and a dp-to-pixel
 * helper. Work goes out through RenvoRaDispatcher, which gets a fresh HttpLoader for events or a
 * fresh AdRequestHandler for ad loads. Errors are routed to whichever listener type the caller
 * passes.
 */
package com.renvora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.renvora.main.RenvoRaDispatcher;
import com.renvora.main.RenvoRaNative;
import com.renvora.main.info.RenvoRaAD;

public abstract class RenvoRaBase implements AdCallback, AdStatusListener {

    public static final String TAG = StringCodec.decode("", "");

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread; handleMessage adds
     * nothing beyond the default.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onDownloadError(String reason) {

    }

    @Override
    public void onStatusCode(int statusCode) {

    }

    public void dispatchEvent(String event) {
        RenvoRaDispatcher.dispatcher(new HttpLoader(), event);
    }

    /**
     * Checks the four listener types in order and the first match gets the message. Null or any
     * other type is silently ignored. The reward-video listener always receives the fixed code
     * 1001.
     */
    public void notifyListenerError(Object listener, String errMsg) {
        if (listener instanceof RenvoRaNative.SplashListener)
            ((RenvoRaNative.SplashListener) listener).onNoAD(errMsg);
        else if (listener instanceof RenvoRaNative.RenvoRaInterstitialADListener)
            ((RenvoRaNative.RenvoRaInterstitialADListener) listener).onAdError(errMsg);
        else if (listener instanceof RenvoRaNative.RenvoRaBannerADListener)
            ((RenvoRaNative.RenvoRaBannerADListener) listener).onAdError(errMsg);
        else if (listener instanceof RenvoRaNative.RenvoRaRewardVideoAdListener)
            ((RenvoRaNative.RenvoRaRewardVideoAdListener) listener).onError(1001, errMsg);
    }

    /**
     * Adding 0.5 before truncating rounds positive results to nearest: 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28.0, so 28 px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The six arguments are packed in this fixed order into one array. Exceptions thrown while
     * dispatching are logged and swallowed, so the caller gets no failure signal.
     */
    public void loadAd(Context context, String eventType, RenvoRaAD renvoraAd, AdCreative adCreative, String asset, String id) {
        try {
            Object[] obj = {context, eventType, renvoraAd, adCreative, asset, id};
            RenvoRaDispatcher.dispatcher(new AdRequestHandler(), obj);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, StringCodec.decode("", ""));
        }
    }
}
