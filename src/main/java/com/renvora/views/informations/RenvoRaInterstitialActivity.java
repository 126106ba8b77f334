/*
 * Shows a full-screen interstitial built from intent extras: title, description, call-to-action
 * text, image bytes and link fields. If image bytes are present it shows the image, reports
 * results and starts a countdown on timerHandler. When the countdown ends, the countdown text is
 * hidden and the close button is shown. Tapping the action layout opens the link through the base
 * class's openLink; tapping close finishes the activity. Each of these steps reports a dispatcher
 * result.
 */
package com.renvora.views.informations;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvora.AdLog;
import com.renvora.StringCodec;
import com.renvora.R;
import com.renvora.main.RenvoRaDispatcher;
import com.renvora.views.RenvoRaBaseActivity;

public class RenvoRaInterstitialActivity extends RenvoRaBaseActivity implements View.OnClickListener {

    public String adId;
    public String ctaText;
    public String descText;
    public String titleText;
    public String source;
    public byte[] imageBytes;

    public TextView titleView;
    public TextView descView;
    public TextView ctaView;
    public TextView countdownView;
    public RelativeLayout actionLayout;
    public RelativeLayout countdownLayout;
    public ImageView contentImage;
    public ImageView closeButton;

    public static final String logTag = StringCodec.decode("", "");

    /**
     * The first number the countdown shows. Each 1001 tick lowers it by one.
     */
    public int remainingSeconds = 10;

    public String targetUrl;
    public String linkTarget;
    public String actionType;

    public Handler timerHandler = new Handler(Looper.getMainLooper()){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                // Starting at 10, the ticks show 10, 9, … 1, and each tick schedules the next one
                // second later. After "1" is shown the value drops to 0, so message 1002 is
                // scheduled one second later instead. The countdown view is made visible on each
                // tick except that last one.
                case 1001:
                    countdownView.setText(remainingSeconds + StringCodec.decode("", ""));
                    remainingSeconds--;

                    if (remainingSeconds == 0) {

                        timerHandler.sendEmptyMessageDelayed(1002, 1000);

                        return;

                    }

                    countdownView.setVisibility(View.VISIBLE);
                    timerHandler.sendEmptyMessageDelayed(1001, 1000);
                    break;
                // Swaps the countdown for the close button and reports two results, one before and
                // one after the swap.
                case 1002:
                    RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");
                    countdownView.setVisibility(View.GONE);
                    closeButton.setVisibility(View.VISIBLE);
                    RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");
                    timerHandler.removeCallbacks(null);
                    break;
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.renvora_cp);

        // Each extra may be missing; a null string simply shows as empty text in setText below.
        adId = getIntent().getStringExtra(StringCodec.decode("", ""));
        ctaText = getIntent().getStringExtra(StringCodec.decode("", ""));
        descText = getIntent().getStringExtra(StringCodec.decode("", ""));
        titleText = getIntent().getStringExtra(StringCodec.decode("", ""));
        source = getIntent().getStringExtra(StringCodec.decode("", ""));
        targetUrl = getIntent().getStringExtra(StringCodec.decode("", ""));
        linkTarget = getIntent().getStringExtra(StringCodec.decode("", ""));
        actionType = getIntent().getStringExtra(StringCodec.decode("", ""));
        imageBytes = getIntent().getByteArrayExtra(StringCodec.decode("", ""));

        bindViews();

        AdLog.debug(logTag, StringCodec.decode("", "") + adId);

        // The countdown, which is the only code here that shows the close button, starts only when
        // image bytes were passed in.
        if (imageBytes != null) {

            Log.d(logTag, StringCodec.decode("", ""));
            // decodeBitmap returns null for bytes that are not an image, which leaves the
            // ImageView without a bitmap.
            contentImage.setImageBitmap(decodeBitmap(imageBytes, null));

            RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");
            timerHandler.sendEmptyMessageDelayed(1001,1000);

            reportDispatchResultLegacy();

        }

        titleView.setText(titleText);
        descView.setText(descText);
        ctaView.setText(ctaText);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending 1001 or 1002 message so the handler never touches views after the
        // activity is destroyed.
        timerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Must run after setContentView, because findViewById needs the layout. Both click listeners
     * route to onClick.
     */
    public void bindViews() {

        titleView = (TextView) findViewById(R.id.tv_renvora_title);
        contentImage = (ImageView) findViewById(R.id.iv_renvora_content);
        descView = (TextView) findViewById(R.id.tv_renvora_desc);
        actionLayout = (RelativeLayout) findViewById(R.id.rl_renvora_action);
        actionLayout.setOnClickListener(view -> onClick(view));
        closeButton = (ImageView) findViewById(R.id.iv_renvora_close);
        countdownLayout = (RelativeLayout) findViewById(R.id.rl_renvora_countdown);
        countdownView = (TextView) findViewById(R.id.tv_renvora_countdown);
        closeButton.setOnClickListener(view -> onClick(view));
        ctaView = (TextView) findViewById(R.id.tv_renvora_cta);

    }

    @Override
    public void onClick(View v) {

        // openLink can throw, for example when no app handles the intent. The catch then reports a
        // failure result in place of the two click results.
        try {

            if (v.getId() == R.id.rl_renvora_action) {

                AdLog.debug(logTag, StringCodec.decode("", "") + targetUrl);

                openLink(actionType, linkTarget, targetUrl);

                RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");
                reportDispatchResult();

            } else if (v.getId() == R.id.iv_renvora_close) {

                // finish only schedules the activity to close, so the report on the next line
                // still runs.
                finish();
                RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");

            }

        } catch (Exception e) {

            RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");

        }
    }

    //decode bitmap
    public static Bitmap decodeBitmap(byte[] src, BitmapFactory.Options opts) {

        // Returns null when src is null. Otherwise the whole array is decoded, using opts when it
        // is given. BitmapFactory also returns null when it cannot decode the data.
        if (src != null) {

            if (opts != null) {

                return BitmapFactory.decodeByteArray(src, 0, src.length, opts);

            } else {

                return BitmapFactory.decodeByteArray(src, 0, src.length);

            }

        }

        return null;

    }

}
