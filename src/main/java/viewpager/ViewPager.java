package viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

/** The served androidx ViewPager with the adapter and current item kept where this package reads them. */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public PagerAdapter mAdapter;
    public int mCurItem;
    private final PagerDataSetObserver observer = new PagerDataSetObserver(this);

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setAccessibilityDelegate(this, new PagerAccessibilityDelegate(this));
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurItem = position;
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        dataSetChanged();
    }

    /** The served pager re-syncs its pages first (its own observer runs before registered ones); this reads the result. */
    public void dataSetChanged() {
        mAdapter = getAdapter();
        mCurItem = getCurrentItem();
    }
}
