/*
 * Drives each adapter in turn on one activity and one serverExtra map. printing builds proxies
 * that print every callback with the adapter's name. runMainLooper advances Robolectric's main
 * looper in real time, so callbacks posted from worker threads get printed as they arrive. The
 * shared reports counter lets each pause say when nothing came in.
 */
package com.renvora.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Does AnyThink's part for the three RenvoRa custom adapters and prints what they report:
// bidding request (with bid notices on a success), then load, ready state, and show when ready.
// With the hidden strings as they are, each adapter's SDK init finishes without a device id
// (ServiceIdClient stops at its hidden package name), and each load ends in the SDK's error.
// Run: mvn -B test -Dtest=AnyThinkExample -Dsurefire.failIfNoSpecifiedTests=false
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnyThinkExample {

    /**
     * Counts every printed line, whether a callback or the test's own. runMainLooper compares it
     * before and after a pause.
     */
    static int reports;

    /**
     * The who prefix tells which adapter a callback came from, since adapters of the same kind
     * share listener types.
     */
    static <T> T printing(Class<T> type, String who) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, m, args) -> {
            print(who + " <- " + m.getName() + (args == null ? "" : Arrays.toString(args)));
            return null;
        }));
    }

    static void print(String line) {
        reports++;
        System.out.println(line);
    }

    static void runMainLooper(Duration time) throws InterruptedException {
        int before = reports;
        // Runs for the given wall time. Each round moves the looper clock 100 ms and then sleeps
        // 50 ms, so looper time runs about twice as fast as real time. Two seconds give about 40
        // rounds, roughly 4 s of looper time.
        for (long end = System.currentTimeMillis() + time.toMillis(); System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // getSeconds truncates, so a 1500 ms pause would print as 1 s.
        if (reports == before) System.out.println("   (nothing reported in " + time.getSeconds() + " s)");
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app id goes under the empty key; HashMap makes the map mutable, unlike Map.of.
        Map<String, Object> serverExtra = new HashMap<>(Map.of("", "demo-app"));
        for (ATBaseAdAdapter adapter : new ATBaseAdAdapter[]{new RenvoRaBannerAdapter(), new RenvoRaInterstitialAdapter(), new RenvoRaRewardVedioAdapter()}) {
            String name = adapter.getClass().getSimpleName();
            // Only the banner adapter gets its event listener before loading; the others get one
            // at show.
            if (adapter instanceof CustomBannerAdapter) {
                ((CustomBannerAdapter) adapter).setAdEventListener(printing(CustomBannerEventListener.class, name));
            }
            // The returned boolean is printed at once, while the bid result arrives later through
            // the lambda.
            print(name + " startBiddingRequest -> " + adapter.startBiddingRequest(activity, serverExtra, new HashMap<>(), (result, ad) -> {
                print(name + " <- bidding " + (result.isSuccess ? "success " + result.price + " " + result.currency : "fail '" + result.errorMsg + "'"));
                // A successful bid is then reported as won at its own price and then as displayed.
                if (result.isSuccess) {
                    result.biddingNotice.notifyBidWin(result.price, 0, new HashMap<>());
                    result.biddingNotice.notifyBidDisplay(true, result.price);
                }
            }));
            runMainLooper(Duration.ofSeconds(2));
            // Starts the load with a new empty local-extra map; the outcome comes back through the
            // printing load listener.
            adapter.internalLoad(activity, serverExtra, new HashMap<>(), printing(ATCustomLoadListener.class, name));
            print(name + " internalLoad (loadCustomNetworkAd)");
            runMainLooper(Duration.ofSeconds(2));
            // Show runs only when the adapter reports ready, and only for the interstitial and
            // reward video kinds; the banner is never shown.
            boolean ready = adapter.isAdReady();
            System.out.println(name + " isAdReady -> " + ready);
            if (ready && adapter instanceof CustomInterstitialAdapter) {
                ((CustomInterstitialAdapter) adapter).internalShow(activity, printing(CustomInterstitialEventListener.class, name));
                runMainLooper(Duration.ofSeconds(1));
            } else if (ready && adapter instanceof CustomRewardVideoAdapter) {
                ((CustomRewardVideoAdapter) adapter).internalShow(activity, printing(CustomRewardedVideoEventListener.class, name));
                runMainLooper(Duration.ofSeconds(1));
            }
        }
    }
}
