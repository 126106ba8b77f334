/*
 * Shows a full-screen detail page for an ad, filled from Intent extras read in onCreate. A frame
 * grabbed from the video source becomes both a blurred backdrop and a cropped info image. The text
 * extras fill the title, description and call-to-action, and the icon bytes are decoded into the
 * icon. onCreate must run first, because initViews and onClick rely on the fields it sets, and any
 * failure while reading extras or building views finishes the activity. A click on the ad body
 * reports the click and opens the stored link.
 */
package com.renvora.views.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import elsalor.AdInfoClickListener;

import com.renvora.StringCodec;
import com.renvora.R;
import com.renvora.main.RenvoRaDispatcher;
import com.renvora.BlurUtils;
import com.renvora.views.RenvoRaAboutActivity;
import com.renvora.views.RenvoRaBaseActivity;

import java.io.IOException;

public class AdInfoDetialAvtivity extends RenvoRaBaseActivity implements View.OnClickListener {
    public static final String TAG = StringCodec.decode("", "");

    public RelativeLayout adLayout;
    public ImageView backgroundView;
    public ImageView closeButton;
    public ImageView aboutButton;
    public ImageView infoImage;
    public TextView titleView;
    public TextView descView;
    public TextView ctaButton;
    public ImageView iconView;

    /**
     * These fields and the link fields below are set only from Intent extras in onCreate, so each
     * is null when the sender left that extra out.
     */
    public String videoUrl;
    public String ctaText;
    public String description;
    public String title;
    public byte[] iconBytes;

    public String adPosition;
    public String linkTarget;
    public String linkUrl;
    public String linkType;

    /**
     * The work is posted to the view's queue so it runs after the current layout pass. The view is
     * then measured and laid out at its unconstrained natural size, which gives its drawing cache
     * bounds to snapshot.
     */
    public void blurImageView(ImageView imageView) {
        imageView.post(new Runnable() {
            @Override
            public void run() {
                imageView.measure(
                        View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED));
                imageView.layout(0, 0, imageView.getMeasuredWidth(),
                        imageView.getMeasuredHeight());

                imageView.buildDrawingCache();
                imageView.setDrawingCacheEnabled(true);
                Bitmap bmp = imageView.getDrawingCache();
                // The cache is null when there is nothing to draw, for example when no frame was
                // set, and then the image is left as it was.
                if (null != bmp) {
                    // The snapshot is blurred with radius 20 and shown centre-cropped in place of
                    // the sharp frame.
                    bmp = BlurUtils.blur(AdInfoDetialAvtivity.this, bmp, 20);
                    imageView.setImageBitmap(bmp);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Close dispatches a result and then finishes the activity.
        if (view.getId() == R.id.iv_renvora_ad_detial_close) {
            RenvoRaDispatcher.dispatcherResult(
                    StringCodec.decode("",
                            ""),
                    "");
            finish();
        } else if (view.getId() == R.id.rl_renvora_ad_detial) {
            RenvoRaDispatcher.dispatcherResult(
                    StringCodec.decode("",
                            ""),
                    "");
            reportDispatchResult();
            Log.d(TAG, StringCodec.decode("", "") + linkUrl);
            openLink(linkType,linkTarget,linkUrl);
        } else if (view.getId() == R.id.iv_renvora_ad_datial_about) {
            startActivity(new Intent(view.getContext(), RenvoRaAboutActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, or its findViewById calls find nothing.
        setContentView(R.layout.renvora_ad_info_detial);
        try{
            videoUrl = getIntent().getStringExtra(StringCodec.decode("", ""));
            ctaText = getIntent().getStringExtra(StringCodec.decode("", ""));
            description = getIntent().getStringExtra(StringCodec.decode("", ""));
            title = getIntent().getStringExtra(StringCodec.decode("", ""));
            adPosition = getIntent().getStringExtra(StringCodec.decode("", ""));
            linkUrl = getIntent().getStringExtra(StringCodec.decode("", ""));
            linkTarget = getIntent().getStringExtra(StringCodec.decode("", ""));
            linkType = getIntent().getStringExtra(StringCodec.decode("", ""));
            iconBytes = getIntent().getByteArrayExtra(StringCodec.decode("", ""));
            initViews();
        }catch (Exception e){
            e.printStackTrace();
            finish();
        }
    }


    public void initViews() {
        backgroundView = (ImageView) findViewById(R.id.iv_renvora_ad_detial_bg);
        infoImage = (ImageView) findViewById(R.id.iv_renvora_ad_detial_info);
        iconView = (ImageView) findViewById(R.id.iv_renvora_ad_detial_icon);
        titleView = (TextView) findViewById(R.id.tv_renvora_ad_detial_title);
        closeButton = (ImageView) findViewById(R.id.iv_renvora_ad_detial_close);
        descView = (TextView) findViewById(R.id.tv_renvora_ad_detial_desc);
        adLayout = (RelativeLayout) findViewById(R.id.rl_renvora_ad_detial);
        ctaButton = (TextView) findViewById(R.id.tv_renvora_ad_detial_cta);
        aboutButton = (ImageView) findViewById(R.id.iv_renvora_ad_datial_about);

        // Each listener gets its own index: 0 for close, 1 for the ad body and 2 for about. These
        // are the same three views whose IDs onClick checks.
        closeButton.setOnClickListener(new AdInfoClickListener(this, 0));
        adLayout.setOnClickListener(new AdInfoClickListener(this, 1));
        aboutButton.setOnClickListener(new AdInfoClickListener(this, 2));

        // The close button only appears after a short delay.
        closeButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeButton.setVisibility(View.VISIBLE);
            }
        }, 3000);

        Bitmap frame = null;
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(this.videoUrl);
            // Calling getFrameAtTime with no time lets the retriever choose the frame. If it
            // returns null, both image views are cleared.
            frame = retriever.getFrameAtTime();
        } catch (IOException e) {
            e.printStackTrace();
        }
        backgroundView.setImageBitmap(frame);
        backgroundView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // Both image views get the same bitmap, but only backgroundView is blurred below.
        infoImage.setImageBitmap(frame);
        infoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        titleView.setText(title);
        descView.setText(description);
        ctaButton.setText(ctaText);

        // This runs after setImageBitmap so that the posted snapshot captures the frame.
        blurImageView(backgroundView);

        Bitmap iconBitmap = decodeBitmap(iconBytes, null);
        iconView.setImageBitmap(iconBitmap);
    }

    /**
     * Returns null when data is null. BitmapFactory also returns null for bytes it cannot decode,
     * and in either case the icon view ends up empty. Options, when given, are passed through to
     * control decoding.
     */
    public static Bitmap decodeBitmap(byte[] data, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        if (data != null) {
            if (options != null) {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            } else {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        }
        return bitmap;
    }
}
