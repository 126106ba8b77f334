/*
 * Tests the package's ViewPager with a three-page adapter inside a real Activity. It covers
 * accessibility scrolling, the accessibility event the pager fills, recovery after the adapter
 * shrinks, and the ordering of child views. Smooth scrolls need frames that Robolectric does not
 * draw, so settle is called after every move to run the looper and computeScroll by hand.
 */
package viewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.viewpager.widget.PagerAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagerTest {
    private ViewPager pager;
    private PageAdapter adapter;

    static class PageAdapter extends PagerAdapter {
        /**
         * Mutable so that a test can shrink the adapter and then notify the pager.
         */
        int count = 3;

        @Override public int getCount() { return count; }
        /**
         * Each page is its own View, which is why instantiateItem returns the view it added.
         */
        @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
        /**
         * Returns POSITION_NONE for every page, so a data change finds no page still in place.
         */
        @Override public int getItemPosition(Object object) { return POSITION_NONE; }
        @Override public Object instantiateItem(ViewGroup container, int position) {
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }
        @Override public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        pager = new ViewPager(activity);
        adapter = new PageAdapter();
        pager.setAdapter(adapter);
        activity.setContentView(pager);
        settle();
    }

    /** Runs the frames a drawing host would: the pending smooth scroll ends. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        pager.computeScroll();
    }

    @Test
    public void scrollActionsMovePagesAndEventsReportCounts() {
        // TYPE_VIEW_SCROLLED is 4096, the same value as ACTION_SCROLL_FORWARD, so passing it as an
        // action moves the pager to page 1.
        assertTrue(pager.performAccessibilityAction(AccessibilityEvent.TYPE_VIEW_SCROLLED, null));
        settle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, pager.mCurItem);
        // 4096 scrolls forward and 8192 (ACTION_SCROLL_BACKWARD) scrolls back. From the last page,
        // index 2, scrolling forward returns false.
        assertTrue(pager.performAccessibilityAction(4096, null));
        settle();
        assertFalse("no page after the last", pager.performAccessibilityAction(4096, null));
        assertTrue(pager.performAccessibilityAction(8192, null));
        settle();
        assertEquals(1, pager.getCurrentItem());

        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_SCROLLED);
        pager.onInitializeAccessibilityEvent(event);
        assertEquals(ViewPager.class.getName(), event.getClassName());
        assertTrue(event.isScrollable());
        // The event reports the adapter's three pages and the current page, 1, as its from index.
        assertEquals(3, event.getItemCount());
        assertEquals(1, event.getFromIndex());
    }

    @Test
    public void singlePageIsNotScrollableAndObserverResyncs() {
        // Jumps to page 2 without animation, then shrinks the adapter to one page. The pager must
        // pull mCurItem back to 0 and keep the same adapter.
        pager.setCurrentItem(2, false);
        adapter.count = 1;
        adapter.notifyDataSetChanged();
        settle();
        assertEquals(0, pager.mCurItem);
        assertSame(adapter, pager.mAdapter);
        // With only one page neither direction can scroll, and the event reports the pager as not
        // scrollable.
        assertFalse(pager.performAccessibilityAction(4096, null));
        assertFalse(pager.performAccessibilityAction(8192, null));
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        pager.onInitializeAccessibilityEvent(event);
        assertFalse(event.isScrollable());
    }

    @Test
    public void comparatorPutsDecorLastAndOrdersByPosition() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Three views: the first is a decor view at position 2, and the other two are
            // non-decor views at positions 1 and 0.
            PagerLayoutParams params = new PagerLayoutParams(1, 1);
            params.isDecor = i == 0;
            params.position = 2 - i;
            View view = new View(pager.getContext());
            view.setLayoutParams(params);
            views.add(view);
        }
        List<View> sorted = new ArrayList<>(views);
        sorted.sort(new DecorPositionComparator());
        // Non-decor views come first in ascending position order (0, then 1), and the decor view
        // comes last.
        assertEquals(Arrays.asList(views.get(2), views.get(1), views.get(0)), sorted);
    }
}
