/*
 * Connects an ad SDK's interstitial ads to a mediation framework's custom interstitial adapter,
 * for both plain loads and client-side bidding. Both entry points store the app and placement ids
 * in fields and then go through the main-thread handler. The SDK is initialised first, and only
 * its init callback queues the actual ad request. The request's listener turns SDK events into the
 * framework's load, impression and bidding callbacks, while the cached flag and the interstitialAd
 * field hold the state that isAdReady and show read later. Bid wins and losses are reported back
 * through dispatchEvent.
 */
package com.renvora.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renvora.AdLog;
import com.renvora.AdRequestHandler;
import com.renvora.StringCodec;
import com.renvora.main.RenvoRaDispatcher;
import com.renvora.main.RenvoRaFactory;
import com.renvora.main.RenvoRaInit;
import com.renvora.main.RenvoRaManager;
import com.renvora.main.RenvoRaNative;
import com.renvora.main.info.RenvoRaAD;
import com.renvora.main.info.RenvoRaInterstitialAd;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;

import java.util.Map;
import java.util.UUID;

public class RenvoRaInterstitialAdapter extends CustomInterstitialAdapter{
    public static final String TAG = StringCodec.decode("", "");
    /**
     * Set by both entry points before any handler message runs; the handler reads appId when it
     * processes message 1002, so the value current at that moment is the one used.
     */
    public String appId;
    /**
     * Placement id passed to the ad builder in requestInterstitial and to dispatchEvent; BidNotice
     * callbacks also read it later, so they see the value from the most recent request.
     */
    public String codeId;
    /**
     * Only the SDK's cache callback sets this to true and nothing here resets it, so isAdReady
     * reports true from the first cached ad onward.
     */
    public boolean cached = false;
    /**
     * Filled when the SDK reports a load; until then show makes no call on the ad itself.
     */
    public RenvoRaInterstitialAd interstitialAd;
    /**
     * Bound to the main looper so SDK init and ad requests run on the UI thread. Message 1001
     * carries {context, biddingListener} and starts the request; 1002 carries the same array but
     * initialises the SDK first.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    // The listener slot may be null, as loadCustomNetworkAd sends it, and
                    // requestInterstitial checks it before every bidding callback.
                    Object[] obj = (Object[]) msg.obj;
                    requestInterstitial((Context) obj[0], (ATBiddingListener) obj[1]);
                    break;
                case 1002:
                    final Object[] args = (Object[]) msg.obj;
                    RenvoRaInit.getInstance().initSDK((Context) args[0], appId, false, new RenvoRaNative.RenvoRaInitCallBack() {
                        @Override
                        public void onFinish() {
                            // The same args array is forwarded so the listener given to
                            // startBiddingRequest reaches the request.
                            Message message = new Message();
                            message.obj = args;
                            message.what = 1001;
                            handler.sendMessage(message);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // serverExtra is read inside the runnable, so the keys are looked up on the main thread
        // when the post executes, not at call time.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Concatenating with an empty string turns a missing key into the text "null"
                // instead of throwing.
                appId = ""+serverExtra.get(StringCodec.decode("", ""));
                codeId = ""+serverExtra.get(StringCodec.decode("", ""));
                RenvoRaInit.getInstance().initSDK(context, appId, false, new RenvoRaNative.RenvoRaInitCallBack() {
                    @Override
                    public void onFinish() {
                        Message message = new Message();
                        // No bidding listener on this path, so results reach the framework only
                        // through mLoadListener.
                        message.obj = new Object[]{context, null};
                        message.what = 1001;
                        handler.sendMessage(message);
                    }
                });
            }
        });
    }

    @Override
    public void show(Activity activity) {
        // The two checks are independent: the show callback goes out whenever mImpressListener is
        // set, whether or not an ad was stored.
        if(interstitialAd!=null){
            interstitialAd.show(activity);
        }
        if(mImpressListener!=null){
            mImpressListener.onInterstitialAdShow();
        }
    }

    @Override
    public void destory() {

    }

    @Override
    public String getNetworkName() {
        return null;
    }

    @Override
    public String getNetworkPlacementId() {
        return null;
    }

    @Override
    public String getNetworkSDKVersion() {
        return null;
    }

    @Override
    public boolean isAdReady() {
        return cached;
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Returns true at once. The bid outcome arrives later through biddingListener, as a
        // success from onBidingPrice or a failure from onAdError or the catch below.
        AdLog.debug(TAG, StringCodec.decode("", ""));
        try {
            appId = serverExtra.get(StringCodec.decode("", "")) + "";
            codeId = serverExtra.get(StringCodec.decode("", "")) + "";
            Message message = new Message();
            message.what = 1002;
            message.obj = new Object[]{context, biddingListener};
            // Message 1002 makes the handler initialise the SDK before requesting, whereas the
            // load path calls initSDK directly inside its runnable.
            handler.sendMessage(message);
        }catch (Exception e) {
            // Only exceptions thrown while reading the map or queueing the message land here; work
            // done later on the handler is outside this block.
            e.printStackTrace();
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(e.getLocalizedMessage()),null);
            }
        }
        return true;
    }

    /**
     * Builds a request for codeId through the SDK factory and maps each SDK event to framework
     * callbacks. A non-null biddingListener receives the price or the failure, while mLoadListener
     * receives load and error events.
     */
    public void requestInterstitial(final Context context, final ATBiddingListener biddingListener){
        RenvoRaManager factory = RenvoRaFactory.get();
        RenvoRaNative renvoRaAdNative = factory.createRenvoRaAdNative();
        renvoRaAdNative.onCreateInterstitial(context,
                new RenvoRaAD.Builder().setCodeId(codeId)
                        .setView(null)
                        .setPreloadSplash(true)
                        .build(),
                new RenvoRaNative.RenvoRaInterstitialADListener() {
                    @Override
                    public void onADExposure() {
                        if(mImpressListener!=null){
                            mImpressListener.onInterstitialAdVideoEnd();
                        }
                    }

                    @Override
                    public void onInterstitialADLoad(RenvoRaInterstitialAd data) {
                        interstitialAd = data;
                        if(mLoadListener!=null){
                            mLoadListener.onAdCacheLoaded();
                        }
                    }

                    @Override
                    public void onBidingPrice(String code,double price) {
                        // Currency defaults to USD and switches to RMB only for one particular
                        // code; for example, a price of 1.5 with any other code is reported as 1.5
                        // USD.
                        ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.USD;
                        if (code.equals(StringCodec.decode("", ""))) {
                            currency = ATAdConst.CURRENCY.RMB;
                        }
                        AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", "") + price);
                        // A fresh random id for each bid, paired with a BidNotice that later
                        // receives the win or loss for this bid.
                        String bidId = UUID.randomUUID().toString();
                        BidNotice notice = new BidNotice(context);
                        if (biddingListener != null) {
                            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, bidId, notice, currency),null);
                        }
                    }

                    @Override
                    public void onInterstitialCached() {
                        cached = true;
                    }
                    @Override
                    public void onADClicked() {
                        if(mImpressListener!=null){
                            mImpressListener.onInterstitialAdClicked();
                        }
                    }
                    @Override
                    public void onAdShow() {
                        if(mImpressListener!=null){
                            mImpressListener.onInterstitialAdVideoStart();
                        }
                    }
                    @Override
                    public void onADClosed() {
                        if(mImpressListener!=null){
                            mImpressListener.onInterstitialAdClose();
                        }
                    }
                    @Override
                    public void onAdError(String error) {
                        // An error goes to both listeners, so on the bidding path a failed bid and
                        // a load error are both raised.
                        if (biddingListener != null) {
                            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(error),null);
                        }
                        if(mLoadListener!=null){
                            mLoadListener.onAdLoadError("",""+error);
                        }
                    }
                });

        // Sent right after the request is issued, not after it completes; dispatchEvent catches
        // any exception, so reporting cannot interrupt loading.
        dispatchEvent(context, StringCodec.decode("", ""), null, codeId, "", "");

    }

    /**
     * Packs the arguments into a six-slot array that RenvoRaDispatcher.dispatcher receives along
     * with a new AdRequestHandler; the fourth slot is null here.
     */
    public void dispatchEvent(Context context, String eventType, RenvoRaAD renvoRaAD, String placeId, String bid, String ext) {
        try {
            Object[] objs = new Object[]{context, eventType, renvoRaAD, null, bid, ext};
            RenvoRaDispatcher.dispatcher(new AdRequestHandler(), objs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the framework's auction outcome for one bid and keeps the request's context so
     * dispatchEvent can report wins and losses.
     */
    public class BidNotice implements ATBiddingNotice {

        public Context context;

        public BidNotice(Context context) {
            this.context = context;
        }

        @Override
        public void notifyBidDisplay(boolean isWinner, double displayPrice) {
        }

        @Override
        public void notifyBidLoss(String winnerNetworkName, double winnerPrice, Map<String, Object> extMap) {
            // The ext argument joins the winner's name and price with a separator, so both travel
            // in one string.
            dispatchEvent(context, StringCodec.decode("", ""), null, codeId, "", winnerNetworkName + StringCodec.decode("", "") + winnerPrice + "");
            AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", "") + winnerNetworkName);
            AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", "") + winnerPrice);
            for (String key : extMap.keySet()) {
                String value = extMap.get(key).toString();
                AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", "") + key + StringCodec.decode("", "") + value);
            }
        }

        @Override
        public void notifyBidWin(double myPrice, double secondPrice, Map<String, Object> extMap) {
            AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", "") + myPrice);
            AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", "") + secondPrice);
            // Both prices travel in the ext field, this adapter's price first and then the second
            // price.
            dispatchEvent(context, StringCodec.decode("", ""), null, codeId, "", myPrice + StringCodec.decode("", "") + secondPrice);
        }

        @Override
        public ATAdConst.CURRENCY getNoticePriceCurrency() {
            return null;
        }

    }
}
