/*
 * Connects an outside reward-video SDK to a mediation framework's custom reward-video adapter. The
 * plain load path and the bidding path both read the app and code ids from serverExtra on the main
 * thread and start SDK initialization. When initialization finishes, each posts message 1001 so
 * that loadRewardVideo runs on the main looper. loadRewardVideo builds the request, registers a
 * listener that turns SDK callbacks into calls on the framework's load, impression and bidding
 * listeners, and then sends a request event. The fields rewardVideoAd, adCached, appId and codeId
 * are state shared between these callbacks, and bid win and loss notices are reported through
 * dispatchRequest.
 */
package com.renvora.adapter;

import textutil.StringHelper;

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
import com.renvora.main.RenvoRaNative;
import com.renvora.main.info.RenvoRaAD;
import com.renvora.main.info.RenvoRaInterstitialAd;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.Map;
import java.util.UUID;

import errors.ErrorResolver;

public class RenvoRaRewardVedioAdapter extends CustomRewardVideoAdapter {
    /**
     * Used as the log tag when dispatchRequest catches a failure.
     */
    public static final String logTag = StringCodec.decode("", "");

    /**
     * Set by onRewardVideoAdLoad and used by show, so show depends on a load callback having
     * arrived first.
     */
    public RenvoRaInterstitialAd rewardVideoAd;
    /**
     * Set only by onRewardVideoCached and returned by isAdReady, so readiness follows caching
     * rather than the load callback.
     */
    public boolean adCached;
    /**
     * Both are built as "" + value, so a key missing from serverExtra gives the text "null" rather
     * than a null reference.
     */
    public String appId, codeId;
    // Message 1001 carries {context, bidding listener} once the SDK has finished initializing
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The second array slot holds null on the plain load path and the caller's bidding
            // listener on the bidding path; other message codes are ignored.
            if (msg.what == 1001) {
                Object[] args = (Object[]) msg.obj;
                loadRewardVideo((Context) args[0], (ATBiddingListener) args[1]);
            }
        }
    };

    /**
     * The context is cast to Activity, so callers must pass an Activity. Results arrive later
     * through the listener, and biddingListener may be null.
     */
    public void loadRewardVideo(Context context, ATBiddingListener biddingListener) {
        RenvoRaNative renvoRaNative = RenvoRaFactory.get().createRenvoRaAdNative();
        RenvoRaAD renvoRaAD = new RenvoRaAD.Builder()
                .setCodeId(codeId)
                .setView(null)
                .setPreloadSplash(true)
                .build();
        renvoRaNative.onCreateRewardVideo((Activity) context, renvoRaAD, new RenvoRaNative.RenvoRaRewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(RenvoRaInterstitialAd ad) {
                // The ad is stored before the framework is told the load succeeded, so a show that
                // follows this signal finds it set.
                rewardVideoAd = ad;
                if (mLoadListener != null)
                    mLoadListener.onAdCacheLoaded();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

            }

            @Override
            public void onError(int code, String message) {
                // One SDK error is reported both as a playback failure and as a load error, and
                // ErrorResolver maps the numeric code for the load side.
                if (mImpressionListener != null)
                    mImpressionListener.onRewardedVideoAdPlayFailed(code + "", message);
                if (mLoadListener != null)
                    mLoadListener.onAdLoadError(ErrorResolver.resolve(code, ""), message + "");
            }

            @Override
            public void onAdShow() {
                AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", ""));
                if (mImpressionListener != null)
                    mImpressionListener.onRewardedVideoAdPlayStart();
            }

            @Override
            public void onAdVideoBarClick() {
                AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", ""));
                if (mImpressionListener != null)
                    mImpressionListener.onRewardedVideoAdPlayClicked();
            }

            @Override
            public void onAdClose() {
                AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", ""));
                if (mImpressionListener != null)
                    mImpressionListener.onRewardedVideoAdClosed();
            }

            @Override
            public void onVideoComplete() {
                AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", ""));
                // Finishing the video both ends playback and grants the reward, since
                // onRewardVerify does nothing.
                if (mImpressionListener != null)
                    mImpressionListener.onRewardedVideoAdPlayEnd();
                if (mImpressionListener != null)
                    mImpressionListener.onReward();
            }

            @Override
            public void onVideoError() {
                AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", ""));
                if (mImpressionListener != null)
                    mImpressionListener.onRewardedVideoAdPlayFailed("", "");
            }

            @Override
            public void onRewardVideoCached() {
                adCached = true;
            }

            @Override
            public void extendExtra(String extraMsg) {

            }

            @Override
            public void onBidingPrice(String currency, double price) {
                // The currency defaults to USD and becomes RMB only when the SDK's currency string
                // equals the decoded constant.
                ATAdConst.CURRENCY CURRENCY = ATAdConst.CURRENCY.USD;
                if (currency.equals(StringCodec.decode("", ""))) CURRENCY = ATAdConst.CURRENCY.RMB;
                AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", "") + price);
                // Each price callback gets a fresh random bid id and a notice bound to this
                // context, which the notice uses for its win and loss reports.
                String bidId = UUID.randomUUID().toString();
                ATBiddingNotice biddingNotice = new BiddingNotice(context);
                // On the plain load path the listener is null, so the price is not reported to the
                // framework.
                if (biddingListener != null)
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, bidId, biddingNotice, CURRENCY), null);
            }
        });
        // The request event is sent only after the listener is registered, with no ad object and
        // an empty policy id.
        dispatchRequest(context, StringCodec.decode("", ""), null, codeId, "", "");
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // serverExtra is read and initialization starts inside the posted runnable, so both happen
        // on the main thread after this method returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                appId = "" + serverExtra.get(StringCodec.decode("",
                        ""));
                codeId = "" + serverExtra.get(StringCodec.decode("",
                        ""));
                // Loading waits for onFinish, and the null listener in the message marks this as
                // the non-bidding path.
                RenvoRaInit.getInstance().initSDK(context, appId, false, new RenvoRaNative.RenvoRaInitCallBack() {
                    @Override
                    public void onFinish() {
                        Message message = new Message();
                        Object[] temp = new Object[2];
                        temp[0] = context;
                        temp[1] = null;
                        message.obj = temp;
                        message.what = 1001;
                        handler.sendMessage(message);
                    }
                });
            }
        });
    }

    @Override
    public String getNetworkSDKVersion() {
        return RenvoRaInit.getInstance().getSDKVersion();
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
    public boolean isAdReady() {
        return adCached;
    }

    @Override
    public void show(Activity activity) {
        // Needs rewardVideoAd from an earlier onRewardVideoAdLoad.
        rewardVideoAd.show(activity);
    }

    @Override
    public boolean startBiddingRequest(final Context context, final Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                appId = "" + serverExtra.get(StringCodec.decode("",
                        ""));
                codeId = "" + serverExtra.get(StringCodec.decode("",
                        ""));
                RenvoRaInit.getInstance().initSDK(context, appId, false, new RenvoRaNative.RenvoRaInitCallBack() {
                    @Override
                    public void onFinish() {
                        Message message = new Message();
                        Object[] temp = new Object[2];
                        temp[0] = context;
                        temp[1] = biddingListener;
                        message.obj = temp;
                        message.what = 1001;
                        handler.sendMessage(message);
                    }
                });
            }
        });
        return true;
    }

    @Override
    public void destory() {

    }

    /**
     * An inner class, so codeId is read from the adapter when a notice fires rather than when the
     * notice is created.
     */
    public class BiddingNotice implements ATBiddingNotice {

        public Context context;

        public BiddingNotice(Context context) {
            this.context = context;
        }

        @Override
        public ATAdConst.CURRENCY getNoticePriceCurrency() {
            return null;
        }

        @Override
        public void notifyBidDisplay(boolean isWinner, double displayPrice) {

        }

        @Override
        public void notifyBidLoss(String winName, double winPrice, Map<String, Object> loseReason) {
            AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", "") + winName);
            AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", "") + winPrice);

            // The winner name and price are packed into the bidPrice argument as one string joined
            // by a decoded separator; for example, winner "X" at 1.5 becomes "X", the separator,
            // then "1.5".
            dispatchRequest(context, StringCodec.decode("", ""), null, codeId, "",
                    StringHelper.newBuilder(winName).append(StringCodec.decode("", "")).append(winPrice).append("").toString());
        }

        @Override
        public void notifyBidWin(double costPrice, double secondPrice, Map<String, Object> extra) {
            // The cost price and second price are joined by a decoded separator; for example, 2.0
            // and 1.2 give "2.0", the separator, then "1.2".
            dispatchRequest(context, StringCodec.decode("", ""), null, codeId, "",
                    costPrice + StringCodec.decode("", "") + secondPrice);
        }

    }

    public void dispatchRequest(Context context, String eventType, RenvoRaAD renvoRaAD, String placementId, String policyID, String bidPrice) {
        try {
            // The dispatcher receives six positional slots in this order: context, event type, ad,
            // null, policy id, bid price.
            Object[] params = {context, eventType, renvoRaAD, null, policyID, bidPrice};
            RenvoRaDispatcher.dispatcher(new AdRequestHandler(), params);
        } catch (Exception e) {
            e.printStackTrace();
            AdLog.debug(logTag, StringCodec.decode("", ""));
        }

    }

}
