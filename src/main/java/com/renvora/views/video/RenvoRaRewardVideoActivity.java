/*
 * Plays a locally stored reward video on a SurfaceView, shows a once-per-second countdown, and
 * reports playback and click events through RenvoRaDispatcher. onCreate reads the ad fields from
 * the launching intent, and bindViews wires the views and asks for the icon image. The
 * SurfaceHolder callback then starts or resumes playback through playVideo each time the surface
 * is created. The player, playbackPosition and playbackFinished are shared by the surface
 * callback, the close-button flow and the player listeners: pausing saves the position and stops
 * the countdown messages so a later playVideo can seek back. On completion, type 1 ads jump to
 * AdInfoDetialAvtivity, and other types show an end card with the video's last frame.
 */
package com.renvora.views.video;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvora.AdConfigManager;
import com.renvora.AdLog;
import com.renvora.LoadCallback;
import com.renvora.R;
import com.renvora.StringCodec;
import com.renvora.main.RenvoRaDispatcher;
import com.renvora.views.RenvoRaAboutActivity;
import com.renvora.views.RenvoRaBaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class RenvoRaRewardVideoActivity extends RenvoRaBaseActivity implements View.OnClickListener, LoadCallback {

    /**
     * Log tag used by the close flow and by playVideo's resume and skip messages.
     */
    public static final String TAG = StringCodec.decode("", "");

    public SurfaceView videoSurface;
    public ImageView logoView;
    public TextView countdownTextView;
    public TextView countdownView;
    public TextView titleView;
    public TextView descView;
    public Button installButton;
    /**
     * Read from the intent; playVideo opens it as a file first and, if that throws IOException,
     * parses it as a Uri.
     */
    public String videoPath;
    public String actionText;
    public RelativeLayout detailInfoLayout;
    public MediaPlayer mediaPlayer;
    public String adDesc;
    public String iconUrl;
    /**
     * Defaults to 2 when the intent has no such extra; the value 1 hides the countdown label and
     * sends both close and completion straight to the detail activity.
     */
    public int adType;
    public String adTitle;
    public String downloadUrl;
    /**
     * Built anew on each close click during playback; its callbacks read this field to dismiss it.
     */
    public ConfirmCloseDialog retryDialog;
    /**
     * Toggled by the sound icon, which sets the volume to 0 or 1 on both channels.
     */
    public boolean soundOn = true;
    /**
     * Passed with linkType and downloadUrl to openLink when the video or the detail strip is
     * tapped.
     */
    public String linkTarget;
    public String linkType;

    public RelativeLayout actionLayout;
    public ImageView adLogoCloseView; // 关闭按钮
    public ImageView aboutView;
    public ImageView coverView;
    public ImageView adLogoView; // 广告详情图片
    public TextView adTitleView; // 广告标题
    public TextView adDescView; // 广告描述
    public TextView adCountView; // 广告的计数文本
    /**
     * Stays null until onImageLoaded runs, so the detail intents attach PNG bytes only when it is
     * set.
     */
    public Bitmap logoBitmap;

    /**
     * Milliseconds saved when playback is paused; the resume branch of playVideo seeks back to it.
     */
    public int playbackPosition = 0;
    /**
     * Set only by the completion listener for non-type-1 ads; once true, playVideo does nothing
     * and the close button finishes instead of asking.
     */
    public boolean playbackFinished = false;
    public RelativeLayout countdownLayout;
    public ImageView closeView;
    public ImageView soundView;
    public TextView detailView;
    /**
     * Surface size measured in surfaceCreated and stored as if the screen were portrait: in
     * landscape the surface height is stored here and its width in portraitHeight.
     */
    public int portraitWidth;
    public int portraitHeight;

    /**
     * Set to false whenever playback is paused by the close button or by surface destruction, and
     * to true when a new player is created.
     */
    public boolean wantingPlaying = true;

    /**
     * Runs on the main looper. Message 1001 refreshes the countdown and posts itself again one
     * second later. Message 1002 empties the queue, ending the loop.
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int position;
            switch (msg.what) {
                case 1001:
                    position = mediaPlayer.getCurrentPosition();
                    AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", "") + position);
                    // Remaining whole seconds, truncated: with a duration of 30000 ms and a
                    // position of 12500 ms, this gives 17500 / 1000 = 17.
                    int countDown = (mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition()) / 1000;
                    countdownLayout.setVisibility(View.VISIBLE);
                    countdownView.setText(countDown + StringCodec.decode("", ""));
                    AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", "") + countDown);
                    // Under one second left shows 0 and schedules 1002 instead of another tick, so
                    // the loop stops by itself.
                    if (countDown == 0) {
                        progressHandler.sendEmptyMessageDelayed(1002, 1000);
                    } else {
                        progressHandler.sendEmptyMessageDelayed(1001, 1000);
                    }
                    break;
                case 1002:
                    progressHandler.removeCallbacksAndMessages(null);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The layout must be set before bindViews, because every findViewById there depends on
            // it.
            setContentView(R.layout.renvora_reward_video);
            videoPath = getIntent().getStringExtra(StringCodec.decode("", ""));
            actionText = getIntent().getStringExtra(StringCodec.decode("", ""));
            adDesc = getIntent().getStringExtra(StringCodec.decode("", ""));
            adTitle = getIntent().getStringExtra(StringCodec.decode("", ""));
            iconUrl = getIntent().getStringExtra(StringCodec.decode("", ""));
            downloadUrl = getIntent().getStringExtra(StringCodec.decode("", ""));
            adType = getIntent().getIntExtra(StringCodec.decode("", ""), 2);
            linkTarget = getIntent().getStringExtra(StringCodec.decode("", ""));
            linkType = getIntent().getStringExtra(StringCodec.decode("", ""));
            // Runs after all extras are read, because it copies them into the text views and the
            // image request.
            bindViews();

        } catch (Exception e) {
        }
    }

    /**
     * Finds all views and routes seven of them to the single onClick. It registers the surface
     * callback, so playback starts only once the surface exists, not here. The icon request
     * reports back through onImageLoaded or onFailed.
     */
    public final void bindViews() {
        videoSurface = findViewById(R.id.renvora_reward_video);
        logoView = findViewById(R.id.iv_reward_video_logo);
        titleView = findViewById(R.id.tv_reward_video_title);
        descView = findViewById(R.id.tv_reward_video_desc);
        installButton = findViewById(R.id.btn_reward_video_install);
        countdownView = findViewById(R.id.tv_video_countdown);
        soundView = findViewById(R.id.iv_video_sound);
        countdownLayout = findViewById(R.id.rl_video_countdown);
        // Stays hidden until the first 1001 tick makes it visible.
        countdownLayout.setVisibility(View.GONE);
        closeView = findViewById(R.id.iv_video_close);
        detailView = findViewById(R.id.tv_renvora_detial_text);
        detailInfoLayout = findViewById(R.id.rl_video_detial_info);

        actionLayout = findViewById(R.id.rl_renvora_detail_action);
        adLogoView = findViewById(R.id.iv_renvora_ad_logo_detail);
        adTitleView = findViewById(R.id.tv_renvora_ad_title_datail);
        adLogoCloseView = findViewById(R.id.iv_renvora_ad_logo_detail_close);
        adCountView = findViewById(R.id.tv_renvora_ad_count);
        adDescView = findViewById(R.id.tv_renvora_ad_desc_datail);
        coverView = findViewById(R.id.iv_reward_video_cover);
        aboutView = findViewById(R.id.iv_renvora_ad_logo_detail_about);
        countdownTextView = findViewById(R.id.tv_video_countdown_text);
        videoSurface.getHolder().addCallback(new SurfaceCallback());

        soundView.setOnClickListener(this);
        installButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
        adLogoCloseView.setOnClickListener(this);
        videoSurface.setOnClickListener(this);
        aboutView.setOnClickListener(this);
        detailInfoLayout.setOnClickListener(this);

        titleView.setText(adTitle);
        descView.setText(adDesc);
        adTitleView.setText(adTitle);
        adDescView.setText(adDesc);
        detailView.setText(actionText);

        AdConfigManager.getInstance().loadImage(iconUrl, this);

        installButton.setText(actionText);

        // Type 1 ads hide only the countdown label; the number itself still updates.
        if (adType == 1) {
            countdownTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Branches on the clicked view's id; each branch covers one of the views registered in
     * bindViews.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_video_close) {
            // For type 1 ads, close skips the confirm dialog. It passes the ad fields and the
            // icon, both as a Bitmap extra and as PNG bytes, to the detail activity, then
            // finishes.
            if (adType == 1) {
                Intent intent = new Intent(v.getContext(), AdInfoDetialAvtivity.class);
                intent.putExtra(StringCodec.decode("", ""), videoPath);
                intent.putExtra(StringCodec.decode("", ""), actionText);
                intent.putExtra(StringCodec.decode("", ""), adDesc);
                intent.putExtra(StringCodec.decode("", ""), adTitle);
                intent.putExtra(StringCodec.decode("", ""), logoBitmap);
                intent.putExtra(StringCodec.decode("", ""), iconUrl);
                intent.putExtra(StringCodec.decode("", ""), downloadUrl);
                intent.putExtra(StringCodec.decode("", ""), StringCodec.decode("", ""));
                intent.putExtra(StringCodec.decode("", ""), linkTarget);
                intent.putExtra(StringCodec.decode("", ""), linkType);
                if (logoBitmap != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    logoBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    intent.putExtra(StringCodec.decode("", ""), baos.toByteArray());
                }
                startActivity(intent);
                finish();
                return;
            }
            // After the video has ended, close reports two results and leaves without a dialog.
            if (playbackFinished) {
                RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");
                RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");
                finish();
                return;
            }
            // 这里检查是否正在播放
            wantingPlaying = false;
            // Saves the position and stops the 1001 ticks before pausing, so the countdown freezes
            // and "continue" can resume from playbackPosition.
            if (mediaPlayer.isPlaying()) {
                playbackPosition = mediaPlayer.getCurrentPosition();
                AdLog.debug(TAG, StringCodec.decode("", "") + playbackPosition);
                mediaPlayer.pause();
                AdLog.debug(TAG, StringCodec.decode("", ""));
                progressHandler.removeMessages(1001);
            }
            // "Continue" dismisses the dialog and resumes through playVideo's existing-player
            // branch. "Close" finishes, always reports one result, and reports a second only if
            // playback had finished.
            retryDialog = new ConfirmCloseDialog(this, new ConfirmCloseDialog.ConfirmCallback() {
                @Override
                public void onContinue() {
                    retryDialog.dismiss();
                    playVideo(); // 点击继续播放
                }

                @Override
                public void onClose() {
                    retryDialog.dismiss();
                    RenvoRaRewardVideoActivity.this.finish();
                    RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");
                    if (playbackFinished) {
                        RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");
                    }
                }
            });

            retryDialog.show();

        } else if (v.getId() == R.id.btn_reward_video_install) {
            // Reports the click first, then opens downloadUrl in an outside activity; Uri.parse
            // throws if downloadUrl is null.
            RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");
            reportDispatchResult();
            Uri uri = Uri.parse(downloadUrl);
            Intent viewIntent = new Intent(StringCodec.decode("", ""), uri);
            // The new-task flag lets the target open in its own task, separate from this
            // activity's.
            viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(viewIntent);
        } else if (v.getId() == R.id.iv_video_sound) {
            // Updates the icon and the flag along with the volume, so the next tap reverses this
            // one.
            if (soundOn) {
                soundView.setImageResource(R.drawable.renvora_video_no_sund);
                soundOn = false;
                mediaPlayer.setVolume(0, 0);
            } else {
                soundView.setImageResource(R.drawable.renvora_video_sound);
                soundOn = true;
                mediaPlayer.setVolume(1, 1);
            }
        } else if (v.getId() == R.id.iv_renvora_ad_logo_detail_close) {
            // The end-card close reports two results and opens the detail activity, passing no
            // bitmap or linkType extras, then finishes.
            RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");
            RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");
            // 点击 X 进入结束页面
            Intent intent = new Intent(v.getContext(), AdInfoDetialAvtivity.class);
            intent.putExtra(StringCodec.decode("", ""), videoPath);
            intent.putExtra(StringCodec.decode("", ""), actionText);
            intent.putExtra(StringCodec.decode("", ""), adDesc);
            intent.putExtra(StringCodec.decode("", ""), adTitle);
            intent.putExtra(StringCodec.decode("", ""), iconUrl);
            intent.putExtra(StringCodec.decode("", ""), downloadUrl);
            intent.putExtra(StringCodec.decode("", ""), StringCodec.decode("", ""));
            intent.putExtra(StringCodec.decode("", ""), linkTarget);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.renvora_reward_video) {
            // A tap on the video reports the click, then hands the link fields to openLink.
            RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");
            reportDispatchResult();
            openLink(linkType, linkTarget, downloadUrl);
        } else if (v.getId() == R.id.iv_renvora_ad_logo_detail_about) {
            Intent aboutIntent = new Intent(v.getContext(), RenvoRaAboutActivity.class);
            startActivity(aboutIntent);
        } else if (v.getId() == R.id.rl_video_detial_info) {
            // Opens the same link as a video tap but reports nothing first.
            openLink(linkType, linkTarget, downloadUrl);
        }
    }

    /**
     * Takes one of three paths. With no player and playback not finished, it builds and prepares a
     * new player. With a player and playback not finished, it reattaches the surface and resumes
     * from playbackPosition. Once finished, it only logs.
     */
    public void playVideo() {
        if (mediaPlayer == null && !playbackFinished) {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.reset();
                File file = new File(videoPath);
                // The stream is closed on leaving this block; MediaPlayer allows the descriptor to
                // be closed once setDataSource returns.
                try (FileInputStream fis = new FileInputStream(file)) {
                    mediaPlayer.setDataSource(fis.getFD());
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Fallback for a path that a plain file cannot open, handing it to MediaPlayer as
                // a Uri instead.
                try {
                    mediaPlayer.setDataSource(this, Uri.parse(videoPath));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            wantingPlaying = true;
            // Fills the surface and crops any overflow; resizeVideo also sizes the surface to the
            // video's aspect ratio.
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mediaPlayer.setLooping(false);
            mediaPlayer.setDisplay(videoSurface.getHolder());

            // Starts playback if it is not already running, schedules the first countdown tick one
            // second later, and reports the start through both dispatch paths.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    if (!getPlayer(RenvoRaRewardVideoActivity.this).isPlaying()) {
                        AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", ""));
                        getPlayer(RenvoRaRewardVideoActivity.this).start();
                        int duration = getPlayer(RenvoRaRewardVideoActivity.this).getDuration();
                        AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", "") + duration);
                        progressHandler.sendEmptyMessageDelayed(1001, 1000);
                        RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");
                        reportDispatchResultLegacy();
                    }
                }
            });
            // The reported size is not used directly; resizeVideo reads it again from the player.
            mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mediaPlayer, int videoWidth, int videoHeight) {
                    // videoWidth 和videoHeight 返回的是视频的实际宽度和高度
                    resizeVideo(mediaPlayer);
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", ""));
                    // Completion is reported before the branch, so both ad types send it.
                    RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");
                    if (adType == 1) {
                        Intent intent = new Intent(RenvoRaRewardVideoActivity.this, AdInfoDetialAvtivity.class);
                        intent.putExtra(StringCodec.decode("", ""), videoPath);
                        intent.putExtra(StringCodec.decode("", ""), actionText);
                        intent.putExtra(StringCodec.decode("", ""), adDesc);
                        intent.putExtra(StringCodec.decode("", ""), adTitle);
                        intent.putExtra(StringCodec.decode("", ""), iconUrl);
                        intent.putExtra(StringCodec.decode("", ""), downloadUrl);
                        intent.putExtra(StringCodec.decode("", ""), logoBitmap);
                        intent.putExtra(StringCodec.decode("", ""), StringCodec.decode("", ""));
                        if (logoBitmap != null) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            logoBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                            intent.putExtra(StringCodec.decode("", ""), baos.toByteArray());
                        }
                        startActivity(intent);
                        finish();
                        return;
                    }
                    // End card: hides the countdown, shows the close button and the detail strip,
                    // and stops every pending tick.
                    countdownLayout.setVisibility(View.GONE);
                    closeView.setVisibility(View.VISIBLE);
                    detailInfoLayout.setVisibility(View.VISIBLE);
                    progressHandler.removeCallbacksAndMessages(null);
                    playbackFinished = true;
                    mediaPlayer.getDuration();
                    coverView.setVisibility(View.VISIBLE);
                    coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                        retriever.setDataSource(videoPath);
                        // getFrameAtTime takes microseconds, so the duration in milliseconds is
                        // multiplied by 1000L: 30000 ms becomes 30,000,000 µs, the last frame.
                        Bitmap bitmap = retriever.getFrameAtTime(getPlayer(RenvoRaRewardVideoActivity.this).getDuration() * 1000L);
                        coverView.setImageBitmap(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });

            try {

                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mediaPlayer != null && !playbackFinished) {
            AdLog.debug(TAG, StringCodec.decode("", ""));

            mediaPlayer.setDisplay(videoSurface.getHolder());
            if (!mediaPlayer.isPlaying()) {
                try {
                    mediaPlayer.seekTo(playbackPosition);
                    // start and the tick restart wait until the seek lands, so playback resumes
                    // from the saved position rather than from where the player is.
                    mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mediaPlayer) {

                            progressHandler.sendEmptyMessageDelayed(1001, 1000);
                            AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", "") + mediaPlayer.getCurrentPosition());
                            mediaPlayer.start();
                        }
                    });
                    AdLog.debug(TAG, StringCodec.decode("", "") + playbackPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            AdLog.debug(TAG, StringCodec.decode("", ""));
        }
    }

    /**
     * Scales the video to fit inside the portrait-normalised surface while keeping its aspect
     * ratio. Example, portrait 1080x1920 with a 1920x1080 video: scale = max(1920/1080, 1080/1920)
     * ≈ 1.778, giving 1080 x ceil(607.5) = 1080x608.
     */
    public void resizeVideo(MediaPlayer mp) {
        float scale = 0;
        int width = mp.getVideoWidth();
        int height = mp.getVideoHeight();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) { // 竖屏模式
            scale = Math.max(width / (float) portraitWidth, height / (float) portraitHeight);
        } else {
            scale = Math.max(width / (float) portraitHeight, height / (float) portraitWidth);
        }

        width = (int) Math.ceil((float) width / scale);
        height = (int) Math.ceil((float) height / scale);

        // 设置surfaceView的布局参数
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        videoSurface.setLayoutParams(lp);
    }

    /**
     * Returns the current field, which stays null until playVideo first creates a player.
     */
    public static MediaPlayer getPlayer(RenvoRaRewardVideoActivity activity) {
        return activity.mediaPlayer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed before the player is released, because a queued 1001 would
        // call the released player.
        progressHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) mediaPlayer.release();
    }

    /**
     * Back is disabled, so the screen can be left only through the close views.
     */
    @Override
    public void onBackPressed() {
        // 这里强制点击右上斜叉 没有跳转
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        // Kept so the close and completion branches can pass the icon on to the detail activity.
        logoBitmap = bitmap;
        adLogoView.setImageBitmap(bitmap);
    }

    @Override
    public void onFailed(String error) {
    }

    // 创建 SurfaceHolder.Callback 对象
    public class SurfaceCallback implements SurfaceHolder.Callback {
        /**
         * Starts or resumes playback each time the surface appears, including after returning from
         * the background, and then records the surface size in portrait terms.
         */
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // surface 创建时执行的操作
            playVideo();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) { // 竖屏模式
                setPortraitWidth(RenvoRaRewardVideoActivity.this, videoSurface.getWidth());
                setPortraitHeight(RenvoRaRewardVideoActivity.this, videoSurface.getHeight());
            } else {
                setPortraitWidth(RenvoRaRewardVideoActivity.this, videoSurface.getHeight());
                setPortraitHeight(RenvoRaRewardVideoActivity.this, videoSurface.getWidth());
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            AdLog.debug(StringCodec.decode("", ""),
                    StringCodec.decode("", "") + format);
            // surface 改变时执行的操作
        }

        /**
         * If playback is not finished, it saves the position, pauses, and stops the ticks. The
         * next surfaceCreated then resumes through playVideo's existing-player branch.
         */
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // surface 销毁时执行的操作
            if (!playbackFinished) {
                AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", ""));
                wantingPlaying = false;
                if (getPlayer(RenvoRaRewardVideoActivity.this).isPlaying()) {
                    playbackPosition = getPlayer(RenvoRaRewardVideoActivity.this).getCurrentPosition();
                    AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", "") + playbackPosition);
                    getPlayer(RenvoRaRewardVideoActivity.this).pause();
                    AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", ""));
                    progressHandler.removeMessages(1001);
                }
            } else {
                AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", ""));
            }
        }
    }

    /**
     * Static setter that returns the stored value; the surface callback uses it and its height
     * twin to fill the portrait fields.
     */
    public static int setPortraitWidth(RenvoRaRewardVideoActivity activity, int width) {
        return activity.portraitWidth = width;
    }

    public static int setPortraitHeight(RenvoRaRewardVideoActivity activity, int height) {
        return activity.portraitHeight = height;
    }
}
