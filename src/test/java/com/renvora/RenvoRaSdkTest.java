/*
 * Robolectric tests of the ad SDK run against a local TestServer. Listener interfaces are
 * implemented by dynamic proxies that append each call, as its method name plus arguments, to
 * events, and the tests assert on that log. Work finishes on pool threads and on the main looper,
 * so waitFor alternates between advancing the looper and sleeping until a condition holds, and
 * counts by prefix tell which callbacks arrived.
 */
package com.renvora;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.renvora.main.RenvoRaDispatcher;
import com.renvora.main.RenvoRaFactory;
import com.renvora.main.RenvoRaInit;
import com.renvora.main.RenvoRaNative;
import com.renvora.main.info.RenvoRaAD;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The ad SDK is started by AnyThink through its adapters, not by the app's start code.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RenvoRaSdkTest {
    /**
     * The bytes served as the image in imageLoadsOnceThenComesFromTheCache; they must decode for
     * onImageLoaded to fire.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");
    /**
     * Synchronized because the proxies record from pool threads while the test reads; streaming
     * the list still needs its lock, which saw takes.
     */
    final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * One ad request shared by every test, with only its code id set.
     */
    final RenvoRaAD ad = new RenvoRaAD.Builder().setCodeId("code-1").build();
    Application app;
    TestServer server;

    <T> T record(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type},
                (proxy, m, args) -> {
                    // A call of onError with 1001 and an empty message is logged as "onError[1001,
                    // ]". Every method returns null, so a listener method with a primitive return
                    // type would throw a NullPointerException.
                    events.add(m.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                }));
    }

    /**
     * Counts entries by prefix under the list's lock; a prefix such as "onError[1002" therefore
     * matches on the first argument as well as the name.
     */
    long saw(String prefix) {
        synchronized (events) {
            return events.stream().filter(e -> e.startsWith(prefix)).count();
        }
    }

    static void waitFor(BooleanSupplier done, Duration step) throws InterruptedException {
        // At most 300 rounds of 20 ms sleeps, about six seconds plus the looper time, before the
        // final assert fails the test.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            // With Duration.ZERO only tasks already due run; a longer step also fires delayed
            // tasks, as the click retries need.
            shadowOf(Looper.getMainLooper()).idleFor(step);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    AdCreative creative(String materialUrl) {
        AdCreative c = new AdCreative();
        c.setMaterialUrl(materialUrl);
        return c;
    }

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = new TestServer();
        // The cache is shared through the singleton, so it is cleared for each test to start cold.
        AdConfigManager.getInstance().imageCache.clear();
        // initSDK is awaited until its finish callback has run once, so every test starts with the
        // config set.
        RenvoRaInit.getInstance().initSDK(app, "app-1", () -> events.add("onFinish"));
        // The device-id lookup fails on its hidden package name; the init finishes all the same.
        waitFor(() -> saw("onFinish") == 1, Duration.ZERO);
        // Clearing the log keeps onFinish out of each test's assertions.
        events.clear();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void initSetsTheConfig() {
        assertEquals("app-1", AdConfigManager.getInstance().appId);
        assertEquals(app.getPackageName(), AdConfigManager.getInstance().packageName);
    }

    @Test
    public void builderCarriesTheChannelIdAndJsonExtras() throws JSONException {
        JSONObject misc = new JSONObject().put("k", 1);
        RenvoRaAD built = new RenvoRaAD.Builder().setChannelid("ch-1").setJSONMisc(misc).build();
        assertEquals("ch-1", built.getChannelid());
        // assertSame shows the builder keeps the very JSONObject it was given.
        assertSame(misc, built.getJsonMisc());
    }

    @Test
    public void loadEndsInTheListenersErrorPathBeforeAnyPost() {
        // getInstance is called first so the static executor exists; its task count before the
        // loads is the baseline.
        TaskExecutor.getInstance();
        long posts = TaskExecutor.executor.getTaskCount();
        RenvoRaNative renvoRaNative = RenvoRaFactory.get().createRenvoRaAdNative();
        // Both loads fail synchronously and in call order: the interstitial listener's onAdError
        // with no arguments, then the reward listener's onError with 1001 and an empty message.
        renvoRaNative.onCreateInterstitial(app, ad, record(RenvoRaNative.RenvoRaInterstitialADListener.class));
        renvoRaNative.onCreateRewardVideo(app, ad, record(RenvoRaNative.RenvoRaRewardVideoAdListener.class));
        // Signing the request (and every report) stops at the hidden AES key: nothing is posted.
        assertEquals(List.of("onAdError[]", "onError[1001, ]"), events);
        // An unchanged task count shows that neither load handed work to the pool.
        assertEquals(posts, TaskExecutor.executor.getTaskCount());
    }

    @Test
    public void postedAnswerOrHttpErrorEndsInTheListenersError() throws Exception {
        // /ad answers 200 with "{}"; /down answers 503 with no body.
        server.answer("/ad", 200, "{}".getBytes());
        server.answer("/down", 503, new byte[0]);
        AdLoader loader = new AdLoader();
        loader.context = app;
        // The extras carry the context, the ad and the recording listener, which AdLoader receives
        // back with each HttpPoster callback.
        Object[] args = {app, ad, record(RenvoRaNative.RenvoRaInterstitialADListener.class)};
        HttpPoster.postData(server.url("/ad"), "signed", null, loader, args);
        // Even a 200 answer of "{}" ends in onAdError, as an empty object gives no ad.
        waitFor(() -> saw("onAdError") > 0, Duration.ZERO);
        // The server received the body exactly as given.
        assertEquals("signed", server.posted.get("/ad"));
        events.clear();
        // The 503 takes HttpPoster's onEventDetail path, which also reaches the interstitial
        // listener's onAdError.
        HttpPoster.postData(server.url("/down"), "signed", null, loader, args);
        waitFor(() -> saw("onAdError") > 0, Duration.ZERO);
    }

    @Test
    public void downloadReportsLengthProgressAndFile() throws Exception {
        // 5000 bytes make the progress land on two whole 2048-byte reads plus a 904-byte tail.
        byte[] video = new byte[5000];
        Arrays.fill(video, (byte) 7);
        server.answer("/v.mp4", 200, video);
        FileDownloader downloader = new FileDownloader();
        downloader.setOnDownloadListener(record(AdStatusListener.class));
        downloader.startDownload(server.url("/v.mp4"));
        waitFor(() -> saw("onMessage") > 0, Duration.ZERO);
        // The content length comes first, then the running total after each read, 2048, 4096 and
        // 5000; the fifth event is onMessage with the saved file's path.
        assertEquals(List.of("onStatusCode[5000]", "onProgress[2048]", "onProgress[4096]", "onProgress[5000]"), events.subList(0, 4));
        // Strips "onMessage[" and the closing bracket to recover the path.
        String path = events.get(4).substring("onMessage[".length(), events.get(4).length() - 1);
        assertArrayEquals(video, Files.readAllBytes(Paths.get(path)));
        // A download cut short reports the error and leaves no partial file to be taken for the video later.
        server.cut("/cut.mp4", video);
        events.clear();
        downloader.startDownload(server.url("/cut.mp4"));
        waitFor(() -> saw("onDownloadError") > 0, Duration.ZERO);
        // File names come from the MD5 hex of the URL, so swapping the first URL's digest for the
        // cut URL's in the saved path names where the partial file would lie.
        String name = String.valueOf(Md5Util.md5Hex(server.url("/v.mp4").getBytes()));
        assertTrue(Files.notExists(Paths.get(path.replace(name, String.valueOf(Md5Util.md5Hex(server.url("/cut.mp4").getBytes()))))));
    }

    @Test
    public void creativeReportsLoadedThenCachedOrDownloadError() throws Exception {
        server.answer("/v.mp4", 200, new byte[100]);
        RenvoRaNative.RenvoRaRewardVideoAdListener listener = record(RenvoRaNative.RenvoRaRewardVideoAdListener.class);
        // The argument array is context, listener, ad and creative, in that order.
        RenvoRaDispatcher.dispatcher(new RenvoRaVideoInterstitialAd(), new Object[]{app, listener, ad, creative(server.url("/v.mp4"))});
        // Checked without waiting: onRewardVideoAdLoad arrives during the dispatcher call, before
        // the download ends.
        assertTrue(saw("onRewardVideoAdLoad") > 0);
        waitFor(() -> saw("onRewardVideoCached") > 0, Duration.ZERO);
        // The server has no answer set up for /gone.mp4, so the download fails and the reward
        // listener gets onError with code 1002.
        RenvoRaDispatcher.dispatcher(new RenvoRaVideoInterstitialAd(), new Object[]{app, listener, ad, creative(server.url("/gone.mp4"))});
        waitFor(() -> saw("onError[1002") > 0, Duration.ZERO);
        // The same failure with an interstitial listener shows up as onAdError instead.
        RenvoRaDispatcher.dispatcher(new RenvoRaVideoInterstitialAd(), new Object[]{app, record(RenvoRaNative.RenvoRaInterstitialADListener.class), ad, creative(server.url("/gone.mp4"))});
        waitFor(() -> saw("onAdError") > 0, Duration.ZERO);
    }

    @Test
    public void clickTrackingTriesThreeTimesUntilAnswered() throws Exception {
        server.answer("/v.mp4", 200, new byte[100]);
        server.answer("/ok", 200, new byte[0]);
        server.answer("/click", 500, new byte[0]);
        AdCreative creative = creative(server.url("/v.mp4"));
        // The URLs are tracked in list order: /click fails with 500 and /ok answers 200.
        creative.setClkTracking(List.of(server.url("/click"), server.url("/ok")));
        RenvoRaDispatcher.dispatcher(new RenvoRaVideoInterstitialAd(),
                new Object[]{app, record(RenvoRaNative.RenvoRaInterstitialADListener.class), ad, creative});
        // Every event key is hidden (""), so each event the screens send takes the first branch: click tracking.
        RenvoRaDispatcher.dispatcherResult("", null);
        // A one-second step lets the delayed retries fire; the wait ends once /click has seen
        // three hits.
        waitFor(() -> server.hits("/click") == 3, Duration.ofSeconds(1));
        // Sleeping and then idling a whole minute gives any further retry its chance; counts that
        // stay at 3 and 1 show the retries stop at three and /ok is hit once.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Thread.sleep(300);
        assertEquals(3, server.hits("/click"));
        assertEquals(1, server.hits("/ok"));
    }

    @Test
    public void imageLoadsOnceThenComesFromTheCache() throws Exception {
        // Only /i.png has an answer, so /none.png fails; the second /i.png load must not reach the
        // server, which the single hit proves.
        server.answer("/i.png", 200, PNG);
        LoadCallback callback = record(LoadCallback.class);
        // First the error: all URLs share one cache key while the digest name is hidden.
        AdConfigManager.getInstance().loadImage(server.url("/none.png"), callback);
        waitFor(() -> saw("onFailed") > 0, Duration.ZERO);
        AdConfigManager.getInstance().loadImage(server.url("/i.png"), callback);
        waitFor(() -> saw("onImageLoaded") > 0, Duration.ZERO);
        AdConfigManager.getInstance().loadImage(server.url("/i.png"), callback);
        waitFor(() -> saw("onImageLoaded") == 2, Duration.ZERO);
        assertEquals(1, server.hits("/i.png"));
    }

    @Test
    public void dispatcherRelaysByKeyToTheLastListener() {
        AdCallback first = record(AdCallback.class);
        AdCallback last = record(AdCallback.class);
        // Both listeners register under "show", but dispatcherResult returns the last one added
        // and calls its onSuccess with key and value.
        RenvoRaDispatcher.addListener("show", first);
        RenvoRaDispatcher.addListener("show", last);
        assertSame(last, RenvoRaDispatcher.dispatcherResult("show", 1));
        // Dispatching by key calls onFailure on that same last listener.
        RenvoRaDispatcher.dispatcher("show", 2);
        // An unknown key returns null and calls nothing.
        assertNull(RenvoRaDispatcher.dispatcherResult("none", 3));
        // Passing the listener itself calls its onFailure with an empty key, giving the
        // "onFailure[, 4]" entry.
        RenvoRaDispatcher.dispatcher(last, 4);
        assertEquals(List.of("onSuccess[show, 1]", "onFailure[show, 2]", "onFailure[, 4]"), events.subList(events.size() - 3, events.size()));
    }

    @Test
    public void creativesSortByPriceHighestFirst() {
        List<AdCreative> list = new ArrayList<>();
        // sortByPrice reorders the list in place: 1.5, 3.0 and 2.0 become 3.0, 2.0 and 1.5.
        for (double price : new double[]{1.5, 3.0, 2.0}) {
            AdCreative c = new AdCreative();
            c.setPrice(price);
            list.add(c);
        }
        new AdLoader().sortByPrice(list);
        assertEquals(3.0, list.get(0).getPrice(), 0);
        assertEquals(1.5, list.get(2).getPrice(), 0);
        // The answer's JSON keys are hidden, so no creative parses: the parse error reaches the caller.
        RuntimeException error = assertThrows(RuntimeException.class, () -> new AdLoader().parseAds("[{\"\":1}]"));
        // parseAds wraps the JSONException in a RuntimeException instead of throwing it as it is.
        assertTrue(error.getCause() instanceof JSONException);
    }

    @Test
    public void hexRoundTripsAndAesStopsAtTheHiddenCipherName() throws Exception {
        // Hex is written in upper case with two digits per byte and read back in either case: 0,
        // 15, 0xA0 and 0xFF give 000FA0FF.
        byte[] data = {0, 15, (byte) 0xA0, (byte) 0xFF};
        assertEquals("000FA0FF", AdRequestBase.bytesToHex(data));
        assertArrayEquals(data, AdRequestBase.hexToBytes("000fa0ff"));
        String text = "{\"k\":1}", encoded = text;
        // Each encoding doubles the length, so the 7-character text grows to 14, 28 and then 56,
        // and three decodings bring it back.
        for (int i = 0; i < 3; i++) encoded = EncodeUtil.encode(encoded.getBytes());
        for (int i = 0; i < 3; i++) encoded = new String(EncodeUtil.decode(encoded));
        assertEquals(text, encoded);
        // A 16-byte key fits AES-128, yet both directions return null, so these methods report
        // failure by null rather than by throwing.
        byte[] key = "0123456789abcdef".getBytes();
        AdLoader loader = new AdLoader();
        assertNull(loader.aesEncrypt(key, text));
        assertNull(loader.aesDecrypt(key, data));
    }
}
