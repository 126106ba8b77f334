/*
 * Callbacks a listener receives for scroll state, scroll progress and page selection.
 */
package viewpager;

public interface OnPageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
