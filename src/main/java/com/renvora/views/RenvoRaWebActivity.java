/*
 * Passes itself, with a new WebPageActivity, to RenvoRaDispatcher when created. On back press it
 * only reports a dispatcher result; super is not called, so the default finish on back does not
 * happen.
 */
package com.renvora.views;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.renvora.StringCodec;
import com.renvora.WebPageActivity;
import com.renvora.main.RenvoRaDispatcher;

public class RenvoRaWebActivity extends Activity {

    public static final String EXTRA_URL = StringCodec.decode("", "");

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        RenvoRaDispatcher.dispatcher(new WebPageActivity(),this);

    }

    @Override
    public void onBackPressed() {
        RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");
    }
}
