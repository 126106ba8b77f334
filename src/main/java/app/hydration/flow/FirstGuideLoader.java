/*
 * Shows the first guide screen's ad, if one is ready, before running ShowAction. It first runs
 * AdPreloader under withTimeoutOrNull, bounded by AppConfig.adTimeout. Then it looks up the slot's
 * stored ad object. An interstitial is shown over the activity, and a splash ad is shown into the
 * window's decor view. Each gets a listener chain that holds the ShowAction. If the slot is not
 * loaded, or the object is of another type, ShowAction runs immediately.
 */
package app.hydration.flow;

import actions.ShowAction;

import ads.AdDismissListener;
import ads.AdManager;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.splashad.api.ATSplashAd;
import com.velmerex.pro.hydration.page.FirstGuideActivity;

import config.AppConfig;

import diagnostics.DebugLog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;

import ayat.AdCallbacks;
import ayat.ProviderDelegate;

public final class FirstGuideLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Host for showing the ad and for ShowAction; create passes it on to each new instance.
     */
    public final FirstGuideActivity activity;
    public int label;

    public FirstGuideLoader(FirstGuideActivity firstGuideActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = firstGuideActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FirstGuideLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstGuideLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                AppConfig.Companion.getClass();
                // The value is used as milliseconds. With an adTimeout of 3000, a preload still
                // running after 3 seconds is no longer waited on, and the code goes on to the show
                // step.
                long timeoutMillis = AppConfig.adTimeout.longValue();
                // A null continuation is enough here, because withTimeoutOrNull invokes it as a
                // block, and invoke calls create to get the running instance.
                AdPreloader adPreloader = new AdPreloader(2, null);
                this.label = 1;
                // The result is discarded: a timeout (null) and a finished wait both lead to the
                // same step, which checks the loaded state again below.
                if (TimeoutKt.withTimeoutOrNull(timeoutMillis, adPreloader, this) != coroutineSingletons) {
                    break;
                } else {
                    return coroutineSingletons;
                }
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(iry.TextJoiner.join(niyo.StringDecoder.decode(""), niyo.StringDecoder.decode("")));
        }
        // Reached both when withTimeoutOrNull returns directly and after resuming in case 1.
        AdManager adManager = AdManager.INSTANCE;
        String adSlot = iry.TextJoiner.join(niyo.StringDecoder.decode(""), niyo.StringDecoder.decode(""));
        FirstGuideActivity firstGuideActivity = this.activity;
        ShowAction showAction = new ShowAction(firstGuideActivity, 4);
        adManager.getClass();
        Intrinsics.checkNotNullParameter(firstGuideActivity, iry.TextJoiner.join(niyo.StringDecoder.decode(""), niyo.StringDecoder.decode("")));
        DebugLog.log("", "");
        DebugLog.log("", "");
        // Covers a timed-out or failed load: the flow goes on without an ad.
        if (!AdManager.isLoaded(adSlot)) {
            showAction.invoke();
        } else {
            Object ad = AdManager.adObjects.get(adSlot);
            if (ad instanceof ATInterstitial) {
                // Index 0 is passed to both ProviderDelegate and AdDismissListener for the
                // interstitial, and index 1 for the splash. The AdCallbacks wrapper set as
                // listener carries the chain that holds showAction.
                ProviderDelegate providerDelegate = new ProviderDelegate(new AdDismissListener(showAction, 0), 0);
                ATInterstitial aTInterstitial = (ATInterstitial) ad;
                Intrinsics.checkNotNullParameter(AdManager.adTypes[2], iry.TextJoiner.join(niyo.StringDecoder.decode(""), niyo.StringDecoder.decode("")));
                aTInterstitial.setAdListener(new AdCallbacks(providerDelegate));
                // Nothing after this calls showAction, so going on from here depends on the
                // listener chain.
                aTInterstitial.show(firstGuideActivity);
            } else if (ad instanceof ATSplashAd) {
                ProviderDelegate providerDelegate = new ProviderDelegate(new AdDismissListener(showAction, 1), 1);
                ATSplashAd aTSplashAd = (ATSplashAd) ad;
                Intrinsics.checkNotNullParameter(AdManager.adTypes[3], iry.TextJoiner.join(niyo.StringDecoder.decode(""), niyo.StringDecoder.decode("")));
                aTSplashAd.setAdListener(new AdCallbacks(providerDelegate));
                // The splash needs a container; passing the decor view lets it be placed in the
                // whole window.
                View decorView = firstGuideActivity.getWindow().getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, iry.TextJoiner.join(niyo.StringDecoder.decode(""), niyo.StringDecoder.decode("")));
                aTSplashAd.show(firstGuideActivity, (ViewGroup) decorView);
            } else {
                // Any other object, including null when no object is stored for the slot, falls
                // back to running ShowAction at once.
                showAction.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
