/*
 * Forwards adapter data notifications to the pager: both change and invalidation call
 * dataSetChanged, so the pager treats them alike.
 */
package viewpager;

import android.database.DataSetObserver;

public final class PagerDataSetObserver extends DataSetObserver {
    public final ViewPager pager;

    public PagerDataSetObserver(ViewPager pager) {
        this.pager = pager;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        this.pager.dataSetChanged();
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        this.pager.dataSetChanged();
    }
}
