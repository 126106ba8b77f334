/*
 * A dialog that asks the user to close or continue and hands either choice to a caller-supplied
 * ConfirmCallback. onCreate removes the title and background, asks PlaybackHelper for a window
 * blur on Android S and later, inflates the layout, and wires the two choice rows to onClick.
 * Neither choice dismisses the dialog here, so the callback decides what happens next.
 */
package com.renvora.views.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import elsalor.PlaybackHelper;

import com.renvora.StringCodec;
import com.renvora.R;

public class ConfirmCloseDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = StringCodec.decode("", "");
    /**
     * This must be non-null, because onClick calls it without a check.
     */
    public ConfirmCallback listener;
    public Context context;
    public RelativeLayout rootLayout;
    public RelativeLayout closeLayout;
    public RelativeLayout continueLayout;
    public TextView titleView;
    public TextView descView;
    public TextView closeText;
    public TextView continueText;

    public ConfirmCloseDialog(Context context, ConfirmCallback listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_confim_close) {
            listener.onClose();
        } else if (view.getId() == R.id.rl_confim_continue) {
            listener.onContinue();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to come before setContentView, or the window throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Below S, the window keeps only the transparent background with no blur.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PlaybackHelper.setBackgroundBlur(this.getWindow());
        }
        setContentView(R.layout.renvora_confim_close);
        // Outside touches are ignored, so the user has to pick one of the two rows.
        setCanceledOnTouchOutside(false);

        rootLayout = (RelativeLayout) findViewById(R.id.rl_renvora_confim_bg);
        closeLayout = (RelativeLayout) findViewById(R.id.rl_confim_close);
        continueLayout = (RelativeLayout) findViewById(R.id.rl_confim_continue);
        titleView = (TextView) findViewById(R.id.tv_confim_title);
        descView = (TextView) findViewById(R.id.tv_confim_desc);
        closeText = (TextView) findViewById(R.id.tv_close_text);
        continueText = (TextView) findViewById(R.id.tv_continue_text);
        closeLayout.setOnClickListener(this);
        continueLayout.setOnClickListener(this);
    }


    /**
     * The dialog calls onClose or onContinue once per tap on the matching row.
     */
    public interface ConfirmCallback {
        public void onClose();

        public void onContinue();
    }

}
