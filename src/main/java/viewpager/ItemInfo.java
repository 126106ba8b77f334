/*
 * Plain mutable holder for one page's item, position, offset and width factor.
 */
package viewpager;

public final class ItemInfo {
    public Object item;
    public float offset;
    public int position;
    public boolean sizeSet;
    public float widthFactor;
}
