/*
 * Index constants 0 to 2 select the ios, leftSwipe and swipeEnable entries of the SwipeMenuLayout
 * attribute id array.
 */
package unnamed;

public final class SwipeMenuLayoutAttrs {
    public static final int SwipeMenuLayout_ios = 0;
    public static final int SwipeMenuLayout_leftSwipe = 1;
    public static final int SwipeMenuLayout_swipeEnable = 2;
    public static final int[] SwipeMenuLayout = new int[]{2130968965, 2130969092, 2130969476};
}
