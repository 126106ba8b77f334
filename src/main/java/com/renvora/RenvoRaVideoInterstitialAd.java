/*
 * Loads and shows one ad creative as either a reward video or an interstitial, and reports each
 * stage to the app's listener. Setup runs through onFailure, which unpacks the context, listener,
 * ad info and creative, then starts a video download or an image load. It also subscribes this
 * object to the dispatcher's events. Download and image callbacks fill localPath or cachedBitmap,
 * and show picks the activity from the listener type and the material URL. Later dispatcher events
 * arrive in onSuccess, which maps each event to a listener call and a report through loadAd.
 */
package com.renvora;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.renvora.main.RenvoRaDispatcher;
import com.renvora.main.RenvoRaNative;
import com.renvora.main.info.RenvoRaAD;
import com.renvora.main.info.RenvoRaInterstitialAd;
import com.renvora.views.informations.RenvoRaInterstitialActivity;
import com.renvora.views.video.RenvoRaRewardVideoActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Only one of rewardListener or interstitialListener is set, by type, in onFailure. Most branches
 * below pick the reward listener when it is set and otherwise the interstitial one.
 */
public class RenvoRaVideoInterstitialAd extends RenvoRaBase implements RenvoRaInterstitialAd, LoadCallback {
  public AdCreative material;
  public Context context;
  public FileDownloader downloader;
  public static final String TAG6 = StringCodec.decode("", "");
  /**
   * Filled by onImageLoaded. show refuses the image interstitial while this is null.
   */
  public Bitmap cachedBitmap;
  public RenvoRaNative.RenvoRaRewardVideoAdListener rewardListener;
  public RenvoRaNative.RenvoRaInterstitialADListener interstitialListener;
  /**
   * Set either when the cached video file already exists or when onMessage delivers the downloaded
   * path.
   */
  public String localPath;
  public RenvoRaAD adInfo;
  /**
   * Only onMessage sets this, so a video already found in the cache leaves it false.
   */
  public boolean cached;

  @Override
  public void onSuccess(String s, Object o) {
    // Routes a dispatcher event by its name in s. Most branches call the matching listener method
    // and then report the event through loadAd with the stored context, ad info and creative.
    AdLog.debug(TAG6, StringCodec.decode("", "") + s);
    if (s.equals(StringCodec.decode("", ""))) trackClicks();
    else if (s.equals(StringCodec.decode("", ""))) trackImpressions();
    else if (s.equals(StringCodec.decode("", ""))) {
      // When no reward listener is set, this branch treats the event as an exposure on the
      // interstitial listener.
      if (rewardListener != null) rewardListener.onVideoComplete();
      else interstitialListener.onADExposure();
      loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", "");
    } else if (s.equals(StringCodec.decode("", ""))) {
      if (rewardListener != null) rewardListener.onAdShow();
      else interstitialListener.onAdShow();
      // This event is reported twice, each time with its own event name.
      loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", "");
      loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", "");
    } else if (s.equals(StringCodec.decode("", ""))) {
      // The payload o is ignored here. Clicks are reported as a bar click for reward ads and as an
      // ad click for interstitials.
      if (rewardListener != null) rewardListener.onAdVideoBarClick();
      else interstitialListener.onADClicked();
      loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", "");
    } else if (s.equals(StringCodec.decode("", "")))
      rewardListener.onRewardVerify(true, this.adInfo.getRewardAmount(), this.adInfo.getRewardName());
    else if (s.equals(StringCodec.decode("", ""))) {
      AdLog.debug(TAG6, StringCodec.decode("", ""));
      if (rewardListener != null) {
        rewardListener.onAdClose();
        loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", "");
      } else interstitialListener.onADClosed();
    } else if (s.equals(StringCodec.decode("", ""))) {
      // The interstitial listener is checked here, so a reward-only setup just drops this event.
      if (interstitialListener != null) {
        interstitialListener.onAdShow();
        loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", "");
      }
    } else if (s.equals(StringCodec.decode("", ""))) {
      interstitialListener.onAdError("");
      loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", "");
    } else if (s.equals(StringCodec.decode("", ""))) {
      // Passes the payload's text as the error message, so o must be non-null for this event.
      interstitialListener.onAdError(o.toString());
      loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", "");
    } else if (s.equals(StringCodec.decode("", ""))) {
      interstitialListener.onADExposure();
      // The payload's text is forwarded as the last loadAd argument, the same slot the download
      // error handlers fill with their message.
      loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", o.toString());
    } else if (s.equals(StringCodec.decode("", ""))) {
      interstitialListener.onADClicked();
      loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", "");
    } else if (s.equals(StringCodec.decode("", ""))) {
      if (interstitialListener != null) {
        interstitialListener.onADClosed();
        loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", "");
      } else rewardListener.onAdClose();
    }
  }

  @Override
  public void onFailure(String s, Object o) {
    // Despite its name, this method is the load entry point. o must be an Object[] holding a
    // Context, a listener, a RenvoRaAD and an AdCreative, in that order. A wrong layout throws and
    // ends in the catch below.
    try {
      // expected layout: context, listener, ad info, creative
      Object[] objs = (Object[]) o;
      context = (Context) objs[0];
      Object listener = objs[1];
      // A listener of neither type leaves both fields null, so no load or cache callback fires.
      if (listener instanceof RenvoRaNative.RenvoRaRewardVideoAdListener)
        rewardListener = (RenvoRaNative.RenvoRaRewardVideoAdListener) listener;
      else if (listener instanceof RenvoRaNative.RenvoRaInterstitialADListener)
        interstitialListener = (RenvoRaNative.RenvoRaInterstitialADListener) listener;
      this.adInfo = (RenvoRaAD) objs[2];
      this.material = (AdCreative) objs[3];
      // The downloader reports back to this object through onDownloadError, onMessage and
      // onProgress.
      downloader = new FileDownloader();
      downloader.setOnDownloadListener(this);
      // The load callback fires before any media is fetched. The cached callback follows later,
      // once the file or bitmap is ready.
      if (rewardListener != null) rewardListener.onRewardVideoAdLoad(this);
      else if (interstitialListener != null) interstitialListener.onInterstitialADLoad(this);
      AdLog.debug(TAG6, material.getMaterialUrl());
      // A material URL containing the fixed marker substring is treated as a video to download.
      // Any other URL is loaded as an image.
      if (material.getMaterialUrl().indexOf(StringCodec.decode("", "")) != -1) {
        // The cache name is the MD5 hex of the URL bytes plus a fixed suffix. The same URL always
        // maps to the same file, so a repeat load reuses it without downloading again.
        String filename = Md5Util.md5Hex(material.getMaterialUrl().getBytes()) + StringCodec.decode("", "");

        File videoFile = new File(context.getCacheDir().getAbsolutePath() + StringCodec.decode("", ""), filename);
        if (!videoFile.exists()) {
          downloader.startDownload(material.getMaterialUrl());
          loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", "");
        } else {
          localPath = videoFile.getAbsolutePath();
          if (rewardListener != null) rewardListener.onRewardVideoCached();
          else interstitialListener.onInterstitialCached();
          AdLog.debug(TAG6, StringCodec.decode("", "") + localPath);
          loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", "");
        }
      } else {
        AdConfigManager.getInstance().loadImage(material.getMaterialUrl(), this);
      }
      // Sent on every path once loading has been started, apart from the per-branch reports above.
      loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", "");
      // Subscribes this object to twelve dispatcher events, all handled in onSuccess. Registering
      // after the media request means that events fired during setup are not seen.
      RenvoRaDispatcher.addListener(StringCodec.decode("", ""), this);
      RenvoRaDispatcher.addListener(StringCodec.decode("", ""), this);
      RenvoRaDispatcher.addListener(StringCodec.decode("", ""), this);
      RenvoRaDispatcher.addListener(StringCodec.decode("", ""), this);
      RenvoRaDispatcher.addListener(StringCodec.decode("", ""), this);
      RenvoRaDispatcher.addListener(StringCodec.decode("", ""), this);
      RenvoRaDispatcher.addListener(StringCodec.decode("", ""), this);
      RenvoRaDispatcher.addListener(StringCodec.decode("", ""), this);
      RenvoRaDispatcher.addListener(StringCodec.decode("", ""), this);
      RenvoRaDispatcher.addListener(StringCodec.decode("", ""), this);
      RenvoRaDispatcher.addListener(StringCodec.decode("", ""), this);
      RenvoRaDispatcher.addListener(StringCodec.decode("", ""), this);
    } catch (Exception e) {
      e.printStackTrace();
      // Reports the exception text to whichever listener was set. If the failure happened before
      // the listener was assigned, both fields may still be null.
      notifyListenerError(rewardListener != null ? rewardListener : interstitialListener, e.toString());
    }
  }

  @Override
  public void onDownloadError(String msg) {
    super.onDownloadError(msg);
    AdLog.debug(TAG6, StringCodec.decode("", "") + msg);
    // Reward listeners receive error code 1002 with the downloader's message.
    if (rewardListener != null) rewardListener.onError(1002, msg);
    else interstitialListener.onAdError(msg);
    loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", msg);
  }

  @Override
  public void onFailed(String msg) {
    AdLog.debug(TAG6, StringCodec.decode("", "") + msg);
    // Only interstitial setups react to this failure. A reward listener gets neither a callback
    // nor a report.
    if (interstitialListener != null) {
      interstitialListener.onAdError(msg);
      loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", msg);
    }
  }

  @Override
  public void onMessage(String msg) {
    super.onMessage(msg);
    // For this downloader, msg carries the local file path of the finished download, which show
    // later passes to the video activity.
    localPath = msg;
    cached = true;
    if (rewardListener != null) rewardListener.onRewardVideoCached();
    else if (interstitialListener != null) interstitialListener.onInterstitialCached();
    loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", "");
  }

  @Override
  public void onStatusCode(int state) {
    super.onStatusCode(state);
  }

  @Override
  public void onProgress(int progress) {
    super.onProgress(progress);
    // Integer division by 1024 twice rounds down, so 3,000,000 logs as 2 and anything under
    // 1,048,576 logs as 0.
    AdLog.debug(TAG6, StringCodec.decode("", "") + progress / 1024 / 1024 + StringCodec.decode("", ""));
  }

  @Override
  public void show(Activity activity) {
    try {
      // Reward ads always open the video activity with mode 2. Interstitials with a video URL open
      // the same activity with mode 1. Other interstitials use the image activity.
      if (rewardListener != null) {
        Intent intent = new Intent(activity, RenvoRaRewardVideoActivity.class);
        intent.putExtra(StringCodec.decode("", ""), localPath);
        intent.putExtra(StringCodec.decode("", ""), material.getCta());
        intent.putExtra(StringCodec.decode("", ""), material.getDescription());
        intent.putExtra(StringCodec.decode("", ""), material.getTitle());
        intent.putExtra(StringCodec.decode("", ""), material.getIconUrl());
        intent.putExtra(StringCodec.decode("", ""), material.getLandingUrl());
        intent.putExtra(StringCodec.decode("", ""), material.getOpenType());
        intent.putExtra(StringCodec.decode("", ""), material.getLinkType());
        intent.putExtra(StringCodec.decode("", ""), 2);
        activity.startActivity(intent);
      } else if (material.getMaterialUrl().indexOf(StringCodec.decode("", "")) != -1) {
        Intent intent = new Intent(activity, RenvoRaRewardVideoActivity.class);
        intent.putExtra(StringCodec.decode("", ""), localPath);
        intent.putExtra(StringCodec.decode("", ""), material.getCta());
        intent.putExtra(StringCodec.decode("", ""), material.getDescription());
        intent.putExtra(StringCodec.decode("", ""), material.getTitle());
        intent.putExtra(StringCodec.decode("", ""), material.getIconUrl());
        intent.putExtra(StringCodec.decode("", ""), material.getLandingUrl());
        intent.putExtra(StringCodec.decode("", ""), material.getOpenType());
        intent.putExtra(StringCodec.decode("", ""), material.getLinkType());
        intent.putExtra(StringCodec.decode("", ""), 1);
        activity.startActivity(intent);
      } else {
        // Reports an error and stops if the image has not arrived yet, so show must follow
        // onImageLoaded for image creatives.
        if (cachedBitmap == null) {
          interstitialListener.onAdError(StringCodec.decode("", ""));
          loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", "");
          return;
        }
        Intent intent = new Intent(activity, RenvoRaInterstitialActivity.class);
        intent.putExtra(StringCodec.decode("", ""), localPath);
        intent.putExtra(StringCodec.decode("", ""), material.getMaterialUrl());
        intent.putExtra(StringCodec.decode("", ""), material.getCta());
        intent.putExtra(StringCodec.decode("", ""), material.getDescription());
        intent.putExtra(StringCodec.decode("", ""), material.getTitle());
        intent.putExtra(StringCodec.decode("", ""), material.getIconUrl());
        intent.putExtra(StringCodec.decode("", ""), material.getLandingUrl());
        intent.putExtra(StringCodec.decode("", ""), material.getOpenType());
        if (cachedBitmap != null)
          intent.putExtra(StringCodec.decode("", ""), compressBitmap(cachedBitmap));
        activity.startActivity(intent);
      }
    } catch (Exception e) {
      e.printStackTrace();
      notifyListenerError(rewardListener != null ? rewardListener : interstitialListener, e.toString());
    }
  }

  @Override
  public void onImageLoaded(Bitmap bitmap) {
    AdLog.debug(TAG6, StringCodec.decode("", ""));
    cachedBitmap = bitmap;
    if (interstitialListener != null) {
      interstitialListener.onInterstitialCached();
      loadAd(context, StringCodec.decode("", ""), this.adInfo, this.material, "", "");
    }
  }

  public final byte[] compressBitmap(Bitmap bitmap) {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    // JPEG at quality 80 trades some fidelity for a smaller intent extra.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
    return output.toByteArray();
  }

  /**
   * Sends each click tracking URL of the creative through dispatchEvent in list order. An empty
   * list sends nothing.
   */
  public void trackClicks() {
    for (String clk : material.getClkTracking()) {
      AdLog.debug(TAG6, StringCodec.decode("", "") + clk);
      dispatchEvent(clk);
    }
  }

  /**
   * Same as trackClicks, but for the impression tracking URLs.
   */
  public void trackImpressions() {
    for (String imp : material.getImpTracking()) {
      AdLog.debug(TAG6, StringCodec.decode("", "") + imp);
      dispatchEvent(imp);
    }
  }
}
