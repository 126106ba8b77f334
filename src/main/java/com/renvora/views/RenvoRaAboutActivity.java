/*
 * A screen that, after the base activity's onCreate has run, shows the activity_ad_win_about
 * layout.
 */
package com.renvora.views;

import android.os.Bundle;

import com.renvora.R;

public class RenvoRaAboutActivity extends RenvoRaBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_win_about);
    }
}
