package com.applovin.impl.a.a;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velmerex.pro.hydration.page.SecondaryGuideActivity;
import com.velmerex.pro.hydration.page.ThirdGuideActivity;

// The app's click listeners on its screens: #10 (history back) and #12 (privacy back) close the screen;
// #11 (second guide's continue) opens the third guide for a result.
public final class ScreenClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int index;

    public ScreenClickListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 11:
                ((SecondaryGuideActivity) activity).getResultLauncher().launch(new Intent(activity, ThirdGuideActivity.class));
                break;
            default:
                activity.finish();
        }
    }
}
