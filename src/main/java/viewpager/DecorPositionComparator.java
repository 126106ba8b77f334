/*
 * Sorts child views so non-decor views come first and decor views last, then by ascending position
 * within each group. Every child must carry PagerLayoutParams or the cast fails.
 */
package viewpager;

import android.view.View;

import java.util.Comparator;

public final class DecorPositionComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object lhs, Object rhs) {
        View leftView = (View) lhs;
        View rightView = (View) rhs;
        PagerLayoutParams leftParams = (PagerLayoutParams) leftView.getLayoutParams();
        PagerLayoutParams rightParams = (PagerLayoutParams) rightView.getLayoutParams();
        boolean leftIsDecor = leftParams.isDecor;
        if (leftIsDecor != rightParams.isDecor) {
            return leftIsDecor ? 1 : -1;
        }
        return leftParams.position - rightParams.position;
    }
}
