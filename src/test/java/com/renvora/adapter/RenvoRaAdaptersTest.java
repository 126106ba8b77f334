/*
 * Checks the three custom adapters without the host network. Bid results collect in bids, and load
 * outcomes in loads as "loaded" or "error code:msg". The first test goes through
 * startBiddingRequest, which runs the SDK init and then the load, and steps the main looper until
 * two bids arrive. The second test calls each adapter's load step directly.
 */
package com.renvora.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.renvora.AdConfigManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RenvoRaAdaptersTest {
    final List<ATBiddingResult> bids = new ArrayList<>();
    final List<String> loads = new ArrayList<>();
    /**
     * Keeps bid results in arrival order; the ad argument is ignored.
     */
    final ATBiddingListener biddingListener = (result, ad) -> bids.add(result);
    final ATCustomLoadListener loadListener = new ATCustomLoadListener() {
        @Override
        public void onAdCacheLoaded() {
            loads.add("loaded");
        }

        @Override
        public void onAdLoadError(String code, String msg) {
            // An empty code and message are logged as "error :".
            loads.add("error " + code + ":" + msg);
        }
    };
    /**
     * A mutable map with the app id under the empty key.
     */
    final Map<String, Object> serverExtra = new HashMap<>(Map.of("", "demo-app"));
    Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void biddingFinishesTheSdkInitThenTheLoadFailsTheBid() throws Exception {
        RenvoRaBannerAdapter banner = new RenvoRaBannerAdapter();
        for (ATBaseAdAdapter adapter : new ATBaseAdAdapter[]{new RenvoRaInterstitialAdapter(), new RenvoRaRewardVedioAdapter(), banner}) {
            // Reset before each adapter, so the check below shows this adapter's init set the id
            // rather than an earlier one.
            AdConfigManager.getInstance().appId = null;
            // true means the request was accepted; the bid result comes later.
            assertTrue(adapter.startBiddingRequest(activity, serverExtra, new HashMap<>(), biddingListener));
            shadowOf(Looper.getMainLooper()).idle();
            // The server-extra keys are hidden and read as "", so the value under "" is the app id; the
            // device-id lookup then fails on its hidden package name, and the init finishes all the same.
            assertEquals("demo-app", AdConfigManager.getInstance().appId);
        }
        assertEquals("demo-app", banner.codeId); // the code id is read under the same hidden key
        // Once the init has finished (message 1001) each adapter loads; the load ends in the SDK's error,
        // so the interstitial and banner bids fail (the reward adapter does not fail the bid).
        for (int i = 0; i < 100 && bids.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once two bids are in, or after 100 rounds of 20 ms, another 300 ms and an idle give any
        // late third bid time to arrive. The size check would then catch it.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, bids.size());
        // Both bids that arrive are failures.
        assertFalse(bids.get(0).isSuccess || bids.get(1).isSuccess);
        assertFalse(banner.isAdReady());
    }

    @Test
    public void eachAdapterReportsTheSdkLoadError() {
        // What each adapter runs once the init has finished (message 1001); the banner's is in the test above.
        RenvoRaInterstitialAdapter interstitial = new RenvoRaInterstitialAdapter();
        interstitial.internalLoad(activity, serverExtra, new HashMap<>(), loadListener);
        // The failed bid is present right after the call, so requestInterstitial reports it
        // synchronously.
        interstitial.requestInterstitial(activity, biddingListener);
        assertEquals(1, bids.size());
        assertFalse(bids.get(0).isSuccess);
        assertEquals(List.of("error :"), loads);
        assertFalse(interstitial.isAdReady());

        RenvoRaRewardVedioAdapter reward = new RenvoRaRewardVedioAdapter();
        reward.internalLoad(activity, serverExtra, new HashMap<>(), loadListener);
        reward.loadRewardVideo(activity, biddingListener);
        // The reward adapter's load error carries code 1001, while the interstitial's code is
        // empty.
        assertEquals(List.of("error :", "error 1001:"), loads);
        assertEquals(1, bids.size()); // the reward adapter does not fail the bid
        assertFalse(reward.isAdReady());
    }
}
