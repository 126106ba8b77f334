package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.velmerex.pro.hydration.page.MainActivity;

// The app's page-change callback on the main screen's pager: #2 marks the tab of the selected page.
public final class MainTabPageCallback extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;
    public final int index;

    public MainTabPageCallback(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onPageSelected(int position) {
        switch (index) {
            default:
                activity.getBinding().firstTab.setSelected(position == 0);
                activity.getBinding().secondTab.setSelected(position == 1);
        }
    }
}
