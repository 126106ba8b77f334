package com.applovin.impl.a.a;

import android.app.Activity;
import android.view.View;

// The app's click listeners on its screens: #10 (history back) and #12 (privacy back) close the screen.
public final class dranadh_2 implements View.OnClickListener {
    public final Activity activity;
    public final int index;

    public dranadh_2(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            default:
                activity.finish();
        }
    }
}
