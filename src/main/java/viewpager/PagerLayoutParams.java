/*
 * Layout params for pager children that add a decor flag, gravity, page position, width factor and
 * child index to the base width and height. DecorPositionComparator sorts children by isDecor and
 * position.
 */
package viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PagerLayoutParams extends ViewGroup.LayoutParams {
    public int gravity;
    public boolean isDecor;
    public boolean needsMeasure;
    public int position;
    public float widthFactor;
    public int childIndex;

    public PagerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerLayoutParams(int width, int height) {
        super(width, height);
    }
}
