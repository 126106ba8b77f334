/*
 * Tests the SDK's screens under Robolectric: the reward video screen and its close dialog, the
 * detail and about pages, the interstitial image screen, the in-app web page and the blur helper.
 * The video tests share one small file, and ShadowMediaPlayer reports 5000 ms for every source.
 * idle moves the main looper's clock by whole seconds, so countdowns and delayed steps can be
 * stepped through. Screens are inspected through their fields and views after being started from
 * real intents.
 */
package com.renvora.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.renvora.AdCreative;
import com.renvora.BlurUtils;
import com.renvora.Md5Util;
import com.renvora.R;
import com.renvora.RenvoRaVideoInterstitialAd;
import com.renvora.StringCodec;
import com.renvora.main.RenvoRaDispatcher;
import com.renvora.main.RenvoRaNative;
import com.renvora.main.info.RenvoRaAD;
import com.renvora.views.informations.RenvoRaInterstitialActivity;
import com.renvora.views.video.AdInfoDetialAvtivity;
import com.renvora.views.video.ConfirmCloseDialog;
import com.renvora.views.video.RenvoRaRewardVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkScreensTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    // The screens' extra keys and link types are hidden strings; every one reads as this.
    private final String key = StringCodec.decode("", "");

    private File video() throws Exception {
        // Only the file's existence matters; the shadow player takes the duration from the
        // provider set below.
        File file = new File(app.getCacheDir(), "creative.mp4");
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Every source reports 5000 ms and prepares with no delay. So the countdown reads 4 after
        // one second, and six seconds pass the end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        return file;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, resume and visible, so the screen is laid out when it is
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Kept so that a test can run the rest of the lifecycle, as the close test does to check the
     * player ends up released.
     */
    private ActivityController<RenvoRaRewardVideoActivity> videoScreen;

    // Android calls this once the SurfaceView has a surface; it starts the video.
    private RenvoRaRewardVideoActivity playing(String videoPath) {
        videoScreen = Robolectric.buildActivity(RenvoRaRewardVideoActivity.class,
                new Intent(app, RenvoRaRewardVideoActivity.class).putExtra(key, videoPath)).setup();
        RenvoRaRewardVideoActivity screen = videoScreen.get();
        // The fake holder keeps the registered callbacks without ever calling them, so each one is
        // told by hand that the surface exists.
        shadowOf(screen.videoSurface).getFakeSurfaceHolder().getCallbacks()
                .forEach(c -> c.surfaceCreated(screen.videoSurface.getHolder()));
        return screen;
    }

    private static void idle(int seconds) {
        // Moves the main looper's clock forward and runs everything due; 0 runs only what is
        // already due.
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void showOpensTheRewardVideoScreenForACachedCreative() throws Exception {
        File video = video();
        AdCreative creative = new AdCreative();
        // The material URL is the file's own file: URI. Its MD5 hex, plus key, names the cache
        // file below, under the cache directory path plus key.
        creative.setMaterialUrl(video.toURI().toString());
        // Already downloaded: the file where the SDK caches this URL.
        video.renameTo(new File(app.getCacheDir().getAbsolutePath() + key,
                Md5Util.md5Hex(creative.getMaterialUrl().getBytes()) + key));
        List<String> calls = new ArrayList<>();
        Object listener = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{RenvoRaNative.RenvoRaRewardVideoAdListener.class}, (p, m, a) -> {
                    calls.add(m.getName());
                    return null;
                });
        RenvoRaVideoInterstitialAd ad = new RenvoRaVideoInterstitialAd();
        // The creative is found in the cache, so the listener logs load and then cached within
        // this call, with no download.
        RenvoRaDispatcher.dispatcher(ad, new Object[]{app, listener, new RenvoRaAD.Builder().setRewardAmount(1).build(), creative});
        assertEquals(List.of("onRewardVideoAdLoad", "onRewardVideoCached"), calls);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // show starts an activity from the host, and the host's shadow catches that intent.
        ad.show(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RenvoRaRewardVideoActivity.class.getName(), intent.getComponent().getClassName());
        RenvoRaRewardVideoActivity screen = start(RenvoRaRewardVideoActivity.class, intent);
        assertEquals(2, screen.adType);
        // Before playback starts the countdown row is hidden while its text view is shown.
        assertEquals(View.GONE, screen.countdownLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.countdownTextView.getVisibility());
        // The hidden keys collide: the last extra (the type) is all that arrives, so no video path.
        assertNull(screen.videoPath);
    }

    @Test
    public void rewardVideoCountsDownTogglesSoundAndAsksBeforeClosing() throws Exception {
        RenvoRaRewardVideoActivity screen = playing(video().getPath());
        // One second into the 5000 ms video the countdown reads 4.
        idle(1);
        assertEquals(View.VISIBLE, screen.countdownLayout.getVisibility());
        assertEquals("4", screen.countdownView.getText().toString());

        // Each tap flips the icon and the player's volume between 0 and 1.
        screen.soundView.performClick();
        assertEquals(R.drawable.renvora_video_no_sund, shadowOf(screen.soundView.getDrawable()).getCreatedFromResId());
        assertEquals(0f, shadowOf(screen.mediaPlayer).getLeftVolume(), 0f);
        screen.soundView.performClick();
        assertEquals(R.drawable.renvora_video_sound, shadowOf(screen.soundView.getDrawable()).getCreatedFromResId());
        assertEquals(1f, shadowOf(screen.mediaPlayer).getLeftVolume(), 0f);

        // Close pauses the video and opens the confirm dialog. Continue dismisses it, and playback
        // resumes once the looper runs.
        screen.closeView.performClick();
        ConfirmCloseDialog dialog = (ConfirmCloseDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(screen.mediaPlayer.isPlaying());
        assertEquals(app.getString(R.string.renvora_confim_video_title), dialog.titleView.getText().toString());
        dialog.continueLayout.performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertTrue(screen.mediaPlayer.isPlaying());

        screen.closeView.performClick();
        ((ConfirmCloseDialog) ShadowDialog.getLatestDialog()).closeLayout.performClick();
        assertTrue(screen.isFinishing());
        // The dialog's close finished the screen. The remaining lifecycle then leaves the player
        // in END, the state after release.
        videoScreen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.mediaPlayer).getState());
    }

    @Test
    public void rewardVideoEndShowsTheDetailAreaAndInstallAction() throws Exception {
        String path = video().getPath();
        RenvoRaRewardVideoActivity screen = playing(path);
        // Six seconds passes the 5000 ms end, so completion has fired and the end layout is shown.
        idle(6);
        assertTrue(screen.playbackFinished);
        assertEquals(View.GONE, screen.countdownLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.detailInfoLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.coverView.getVisibility());
        assertEquals(View.VISIBLE, screen.closeView.getVisibility());

        // Install starts an activity whose data string equals the video path passed in.
        screen.installButton.performClick();
        assertEquals(path, shadowOf(screen).getNextStartedActivity().getDataString());
        screen.closeView.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void detailPageShowsTheBlurredFrameThenCloseAndAbout() throws Exception {
        String path = video().getPath();
        // Robolectric's getFrameAtTime() looks up the frame at 1 µs.
        ShadowMediaMetadataRetriever.addFrame(path, 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        RenvoRaRewardVideoActivity video = playing(path);
        // The ad-logo close finishes the video screen and opens the detail page.
        video.adLogoCloseView.performClick();
        assertTrue(video.isFinishing());
        Intent intent = shadowOf(video).getNextStartedActivity();
        assertEquals(AdInfoDetialAvtivity.class.getName(), intent.getComponent().getClassName());

        AdInfoDetialAvtivity detail = start(AdInfoDetialAvtivity.class, intent);
        // The frame added above is shown as is. After the looper runs, the background holds a
        // different bitmap, which is the blurred copy.
        Bitmap frame = ((BitmapDrawable) detail.infoImage.getDrawable()).getBitmap();
        assertNotNull(frame);
        idle(0);
        assertNotSame(frame, ((BitmapDrawable) detail.backgroundView.getDrawable()).getBitmap());
        // The close button stays hidden until three seconds have passed.
        assertEquals(View.GONE, detail.closeButton.getVisibility());
        idle(3);
        assertEquals(View.VISIBLE, detail.closeButton.getVisibility());

        // About opens a screen whose renvora_about_web view is a WebView.
        detail.aboutButton.performClick();
        Intent about = shadowOf(detail).getNextStartedActivity();
        assertEquals(RenvoRaAboutActivity.class.getName(), about.getComponent().getClassName());
        assertTrue(start(RenvoRaAboutActivity.class, about).findViewById(R.id.renvora_about_web) instanceof WebView);
        detail.closeButton.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void blurAveragesEachPixelWithItsNeighboursAlongRowsAndColumns() {
        // With radius 1 each pixel averages itself and one neighbour on each side. In b b w b b
        // the three pixels around the white one hold one white in three, 0xFF/3 = 0x55, and the
        // ends stay black. The same check is run on a 5x1 row and a 1x5 column.
        int b = 0xFF000000, w = 0xFFFFFFFF, grey = 0xFF555555;
        for (int[] size : new int[][]{{5, 1}, {1, 5}}) {
            int[] out = new int[5];
            Bitmap line = Bitmap.createBitmap(new int[]{b, b, w, b, b}, size[0], size[1], Bitmap.Config.ARGB_8888);
            BlurUtils.blur(app, line, 1).getPixels(out, 0, size[0], 0, 0, size[0], size[1]);
            assertArrayEquals(new int[]{b, grey, grey, grey, b}, out);
        }
    }

    @Test
    public void interstitialShowsTheImageCountsDownThenCloses() {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 4 by 4 JPEG goes in as bytes under key, and the screen decodes it into contentImage.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        RenvoRaInterstitialActivity screen = start(RenvoRaInterstitialActivity.class,
                new Intent(app, RenvoRaInterstitialActivity.class).putExtra(key, jpeg.toByteArray()));
        assertNotNull(screen.contentImage.getDrawable());
        // Ten seconds in the countdown reads 1 and close is still hidden. One more second hides
        // the countdown and shows close.
        idle(10);
        assertEquals("1", screen.countdownView.getText().toString());
        assertEquals(View.GONE, screen.closeButton.getVisibility());
        idle(1);
        assertEquals(View.GONE, screen.countdownView.getVisibility());
        assertEquals(View.VISIBLE, screen.closeButton.getVisibility());
        screen.closeButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void openLinkShowsTheLandingPageWithProgressBackAndClose() {
        RenvoRaBaseActivity host = Robolectric.buildActivity(RenvoRaAboutActivity.class).setup().get();
        String url = "http://127.0.0.1/landing";
        host.openLink(null, key, url); // target = the (hidden) link type of the in-app web page
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RenvoRaWebActivity.class.getName(), intent.getComponent().getClassName());

        RenvoRaWebActivity page = start(RenvoRaWebActivity.class, intent);
        // The page builds its views in code: under the content root come a bar, a progress bar and
        // the web view. In the bar, child 0 is back, child 1 is close and child 2 is the title.
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup bar = (ViewGroup) root.getChildAt(0);
        ProgressBar progress = (ProgressBar) root.getChildAt(1);
        WebView web = (WebView) root.getChildAt(2);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Progress below 100 is copied to the bar, and 100 hides it.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Landing");
        assertEquals("Landing", ((TextView) bar.getChildAt(2)).getText().toString());

        // With history, both the bar's back button and system back go back in the web view: two
        // goBack calls and no finish. Without history, back finishes the page.
        shadowOf(web).setCanGoBack(true);
        bar.getChildAt(0).performClick();
        page.onBackPressed();
        assertEquals(2, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadowOf(web).setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());

        // On a new page, the bar's second child (close) finishes it without any back step.
        RenvoRaWebActivity again = start(RenvoRaWebActivity.class, intent);
        ((ViewGroup) ((ViewGroup) ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0))
                .getChildAt(1).performClick();
        assertTrue(again.isFinishing());
    }
}
