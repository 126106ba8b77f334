/*
 * Connects the mediation framework's custom banner contract to the RenvoRa SDK through client-side
 * bidding. A bid request is posted to the main thread, where it reads four server parameters into
 * fields, creates the native loader and initializes the SDK. The init callback sends message 1001
 * back to the handler, which then runs loadBannerAd. The banner listener keeps the loaded view for
 * getBannerView and isAdReady, reports the price or error to the bidding listener, and forwards
 * clicks and exposures to the framework listener, while load, win and loss events go out through
 * dispatchAdEvent.
 */
package com.renvora.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.renvora.StringCodec;
import com.renvora.main.RenvoRaDispatcher;
import com.renvora.main.RenvoRaFactory;
import com.renvora.main.RenvoRaInit;
import com.renvora.main.RenvoRaNative;
import com.renvora.main.info.RenvoRaAD;
import com.renvora.main.info.RenvoRaBannerAd;
import com.renvora.AdRequestHandler;
import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;

import java.util.Map;
import java.util.UUID;

public class RenvoRaBannerAdapter extends CustomBannerAdapter {

    public static final String LOG_TAG = StringCodec.decode("", "");

    /**
     * Assigned only in onBannerAdLoad, so until a load succeeds isAdReady returns false and
     * getBannerView returns null.
     */
    public View bannerView;

    /**
     * Created inside the bidding runnable; loadBannerAd dereferences it, which works because
     * message 1001 is only sent after that runnable has assigned it.
     */
    public RenvoRaNative renvoRaNative;

    public String sdkParamA;

    public String sdkParamB;

    public String appId;

    public String codeId;


    //load
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        android.util.Log.d(LOG_TAG, StringCodec.decode("", ""));

    }

    // loads the banner on the main thread once the SDK has finished initializing
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1001 is handled, and its obj must be an Object[] holding the context
            // first and the bidding listener second, as packed below.
            if (msg.what == 1001) {
                Object[] obj = (Object[]) msg.obj;
                loadBannerAd((Context) obj[0], (ATBiddingListener) obj[1]);
            }

        }
    };

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Posting defers all setup to the main thread and lets this method return at once, so the
        // bid outcome arrives later through biddingListener.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Concatenating with String.valueOf turns a missing key into the text "null"
                // rather than a null reference, so these fields are never null after this runs.
                sdkParamA = "" + String.valueOf(serverExtra.get(StringCodec.decode("", "")));
                sdkParamB = "" + String.valueOf(serverExtra.get(StringCodec.decode("", "")));
                appId = "" + String.valueOf(serverExtra.get(StringCodec.decode("", "")));
                codeId = "" + String.valueOf(serverExtra.get(StringCodec.decode("", "")));

                renvoRaNative = RenvoRaFactory.get().createRenvoRaAdNative();

                // Loading is chained to onFinish instead of following this call, so onCreateBanner
                // runs only after the SDK reports initialization done.
                RenvoRaInit.getInstance().initSDK(context, appId, false, new RenvoRaNative.RenvoRaInitCallBack() {
                    @Override
                    public void onFinish() {
                        // The message carries the context and listener because the handler has no
                        // other reference to this request's arguments.
                        Message message = new Message();
                        message.obj = new Object[]{context, biddingListener};
                        message.what = 1001;
                        handler.sendMessage(message);
                    }
                });
            }
        });

        return true;
    }

    //load banner ad
    public void loadBannerAd(Context context, ATBiddingListener biddingListener) {

        // No container view is passed in; the banner view comes back later through onBannerAdLoad.
        RenvoRaAD renvoRaAD = new RenvoRaAD.Builder().setCodeId(codeId).setView(null).build();

        // The cast means startBiddingRequest must be given an Activity context, or this throws
        // ClassCastException.
        renvoRaNative.onCreateBanner((Activity) context, renvoRaAD, new RenvoRaNative.RenvoRaBannerADListener() {
            @Override
            public void showAd(View adView) {

            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onADClicked() {
                // The checked listener and the called listener are the same field, so the null
                // check guards the call.
                if (getClickListener(RenvoRaBannerAdapter.this) != null) {
                    getImpressionListener(RenvoRaBannerAdapter.this).onBannerAdClicked();
                }
            }

            @Override
            public void onADExposure() {
                if (getShowListener(RenvoRaBannerAdapter.this) != null) {
                    getEventListener(RenvoRaBannerAdapter.this).onBannerAdShow();
                }
            }

            @Override
            public void onBannerAdLoad(RenvoRaBannerAd renvoRaBannerAd) {
                android.util.Log.d(StringCodec.decode("", ""), StringCodec.decode("", ""));
                // Storing the view is what makes isAdReady turn true.
                bannerView = renvoRaBannerAd.getBannerView();
            }

            @Override
            public void onBidingPrice(double bidingPrice) {
                ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.USD;
                // Each bid gets a fresh random token; for a price of 1.25 the framework receives
                // success(1.25, token, notice, USD).
                String token = UUID.randomUUID().toString();
                // The notice keeps the context so later win and loss callbacks can dispatch events
                // for this placement.
                RenvoRaBidNotice renvoRaBidNotice = new RenvoRaBidNotice(context);
                if (biddingListener != null)
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(bidingPrice, token, renvoRaBidNotice, currency), null);
            }

            @Override
            public void onAdError(String msg) {
                android.util.Log.d(StringCodec.decode("", ""), StringCodec.decode("", "") + msg);
                // The SDK's error text becomes the failure reason, so the framework still gets an
                // answer when loading fails.
                if (biddingListener != null)
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
            }
        });
        // Dispatched right after onCreateBanner returns, without waiting for any load callback.
        dispatchAdEvent(context, StringCodec.decode("", ""), null, codeId, "", "");

    }


    @Override
    public View getBannerView() {
        android.util.Log.d(LOG_TAG, StringCodec.decode("", ""));
        return bannerView;
    }

    @Override
    public void destory() {

    }

    @Override
    public String getNetworkPlacementId() {
        android.util.Log.d(LOG_TAG, StringCodec.decode("", ""));
        return null;
    }

    @Override
    public String getNetworkSDKVersion() {
        android.util.Log.d(LOG_TAG, StringCodec.decode("", ""));
        return null;
    }

    @Override
    public String getNetworkName() {
        android.util.Log.d(LOG_TAG, StringCodec.decode("", ""));
        return null;
    }

    @Override
    public boolean isAdReady() {
        android.util.Log.d(LOG_TAG, StringCodec.decode("", ""));
        if (bannerView != null) {
            android.util.Log.d(LOG_TAG, StringCodec.decode("", ""));
            return true;
        }
        return false;
    }

    /**
     * Handed to the framework with each successful bid; its callbacks report the auction result
     * through dispatchAdEvent using the adapter's current codeId.
     */
    public class RenvoRaBidNotice implements ATBiddingNotice {


        public Context context;

        public RenvoRaBidNotice(Context context) {
            this.context = context;
        }

        @Override
        public void notifyBidLoss(String winnerNetworkName, double winnerPrice, Map<String, Object> ext) {
            android.util.Log.d(StringCodec.decode("", ""), StringCodec.decode("", "") + winnerNetworkName);
            // The extra field joins the winner's name, a separator and the winning price into one
            // string.
            dispatchAdEvent(context, StringCodec.decode("", ""), null, codeId, "",
                    new StringBuilder().append(winnerNetworkName).append(StringCodec.decode("", "")).append(winnerPrice).append("").toString());

        }

        @Override
        public void notifyBidWin(double secondPrice, double secondCurrencyType, Map<String, Object> ext) {
            // Second price and currency type are joined by a separator; 0.8 and 1.0 give "0.8",
            // the separator, then "1.0".
            dispatchAdEvent(context, StringCodec.decode("", ""), null, codeId, "", secondPrice + StringCodec.decode("", "") + secondCurrencyType);

        }

        @Override
        public ATAdConst.CURRENCY getNoticePriceCurrency() {
            return null;
        }

        @Override
        public void notifyBidDisplay(boolean win, double lossPrice) {
            android.util.Log.d(StringCodec.decode("", ""), StringCodec.decode("", ""));
        }
    }


    /**
     * Packs the six arguments in this fixed order for the dispatcher with a new AdRequestHandler;
     * any exception is caught and logged, so a dispatch failure never reaches the ad callbacks.
     */
    public void dispatchAdEvent(Context context, String type, RenvoRaAD ad, String systemId, String value, String extra) {
        try {
            Object[] objs = new Object[]{context, type, ad, systemId, value, extra};
            RenvoRaDispatcher.dispatcher(new AdRequestHandler(), objs);
        } catch (Exception e) {
            e.printStackTrace();
            android.util.Log.d(LOG_TAG, StringCodec.decode("", ""));
        }
    }


    /**
     * All four accessors return the inherited mImpressionEventListener, so show, click and event
     * reporting share one listener.
     */
    public static CustomBannerEventListener getShowListener(RenvoRaBannerAdapter renvoRaBannerAdapter) {
        return renvoRaBannerAdapter.mImpressionEventListener;
    }

    public static CustomBannerEventListener getClickListener(RenvoRaBannerAdapter renvoRaBannerAdapter) {
        return renvoRaBannerAdapter.mImpressionEventListener;
    }

    public static CustomBannerEventListener getEventListener(RenvoRaBannerAdapter renvoRaBannerAdapter) {
        return renvoRaBannerAdapter.mImpressionEventListener;
    }

    public static CustomBannerEventListener getImpressionListener(RenvoRaBannerAdapter renvoRaBannerAdapter) {
        return renvoRaBannerAdapter.mImpressionEventListener;
    }

}
