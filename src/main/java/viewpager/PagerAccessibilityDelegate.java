/*
 * Exposes the pager to accessibility services under ViewPager's class name. It marks the pager
 * scrollable only when the adapter has more than one page, offers forward and backward actions
 * based on canScrollHorizontally, and carries them out by moving the current item by one. It reads
 * mAdapter and mCurItem straight from the pager, so it reflects the state at the time of each
 * call.
 */
package viewpager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager.widget.PagerAdapter;

public final class PagerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final ViewPager pager;

    public PagerAccessibilityDelegate(ViewPager pager) {
        this.pager = pager;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        boolean scrollable;
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(ViewPager.class.getName());
        PagerAdapter pagerAdapter = this.pager.mAdapter;
        // A null adapter or a count of 0 or 1 reports the pager as not scrollable.
        if (pagerAdapter != null && pagerAdapter.getCount() > 1) {
            scrollable = true;
        } else {
            scrollable = false;
        }
        event.setScrollable(scrollable);
        // For scroll events both from and to index are the current item, reporting a single page.
        // With no adapter, the count and indexes are left unset.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
            ViewPager viewPager = this.pager;
            PagerAdapter currentAdapter = viewPager.mAdapter;
            if (currentAdapter != null) {
                event.setItemCount(currentAdapter.getCount());
                event.setFromIndex(viewPager.mCurItem);
                event.setToIndex(viewPager.mCurItem);
            }
        }
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(ViewPager.class.getName());
        ViewPager viewPager = this.pager;
        PagerAdapter pagerAdapter = viewPager.mAdapter;
        info.setScrollable(pagerAdapter != null && pagerAdapter.getCount() > 1);
        // Direction 1 means toward later pages and -1 toward earlier ones.
        if (viewPager.canScrollHorizontally(1)) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
        }
        if (viewPager.canScrollHorizontally(-1)) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The superclass gets the action first. If it consumes it, the pager is not moved.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        ViewPager viewPager = this.pager;
        // Any action other than the two scroll actions returns false. A scroll moves only when the
        // pager can scroll that way, for example mCurItem 2 going forward calls setCurrentItem(3).
        if (action != AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD) {
            if (action != AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD || !viewPager.canScrollHorizontally(-1)) {
                return false;
            }
            viewPager.setCurrentItem(viewPager.mCurItem - 1);
            return true;
        } else if (!viewPager.canScrollHorizontally(1)) {
            return false;
        } else {
            viewPager.setCurrentItem(viewPager.mCurItem + 1);
            return true;
        }
    }
}
