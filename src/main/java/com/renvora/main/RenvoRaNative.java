/*
 * Declares the ad-loading calls for splash, banner, interstitial and rewarded-video ads. Each
 * takes a context, a RenvoRaAD request built with its Builder, and a listener for that ad type
 * that receives load, show, click, close, error and bidding-price events. Loaded banners arrive as
 * RenvoRaBannerAd, and interstitial and rewarded-video ads both arrive as RenvoRaInterstitialAd.
 * The deprecated init uses the same RenvoRaInitCallBack that RenvoRaInit hands to the loader.
 */
package com.renvora.main;

import android.content.Context;
import android.view.View;

import com.renvora.main.info.RenvoRaAD;
import com.renvora.main.info.RenvoRaBannerAd;
import com.renvora.main.info.RenvoRaInterstitialAd;

import java.io.Serializable;

public interface RenvoRaNative {


    void onCreateAdSplash(Context context, RenvoRaAD renvoRaAD, SplashListener listener);

    /**
     * Serializable through DonewsextandsBack, so serializing an implementation also requires every
     * non-transient field it holds to be serializable.
     */
    interface SplashListener extends DonewsextandsBack {
        void onClicked();

        void externalLink(String s);

        void onResultBack(String s);

        void onADDismissed();

        /**
         * The error comes as a String code, unlike the rewarded-video listener's int code and
         * message.
         */
        void onNoAD(String code);

        void onPresent();

        void extendExtra(String string);

    }

    interface DonewsextandsBack extends Serializable {

        void onHistory(String code);

    }

    //banner
    void onCreateBanner(Context context, RenvoRaAD renvoRaAD, RenvoRaBannerADListener listener);

    interface RenvoRaBannerADListener {
        void showAd(View view);

        void onADExposure();

        void onADClosed();

        void onADClicked();

        void onAdError(String errorMessage);

        void onBannerAdLoad(RenvoRaBannerAd renvoRaBannerAd);

        /**
         * The banner price carries no app id, unlike the interstitial and rewarded-video
         * onBidingPrice callbacks.
         */
        void onBidingPrice(double price);

    }


    void onCreateInterstitial(Context context, RenvoRaAD renvoRaAD, RenvoRaInterstitialADListener listener);

    interface RenvoRaInterstitialADListener {
        void onAdError(String errorMessage);

        void onADExposure();

        void onADClicked();

        void onADClosed();

        void onInterstitialADLoad(RenvoRaInterstitialAd interstitialAd);

        void onAdShow();

        void onInterstitialCached();

        void onBidingPrice(String appid, double price);
    }


    void onCreateRewardVideo(Context context, RenvoRaAD renvoRaAD, RenvoRaRewardVideoAdListener listener);

    interface RenvoRaRewardVideoAdListener {
        void onAdShow();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onError(int code, String message);

        void onAdVideoBarClick();

        void onAdClose();

        /**
         * The rewarded video is typed as RenvoRaInterstitialAd, so it is displayed through the
         * same show(Activity) call as an interstitial.
         */
        void onRewardVideoAdLoad(RenvoRaInterstitialAd rewardVideoAd);

        void onRewardVideoCached();

        void onVideoComplete();

        void onBidingPrice(String appid, double price);

        void extendExtra(String extra);

    }

    /**
     * Marked deprecated; RenvoRaInit.initSDK takes the same RenvoRaInitCallBack type.
     */
    @Deprecated
    void init(Context context, String appkey, String userId, boolean ssl, RenvoRaInitCallBack initCallBack);

    interface RenvoRaInitCallBack {
        void onFinish();
    }
}
