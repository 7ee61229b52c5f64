/*
 * Mirrors the HorizontalIndicatorRecyclerView styleable so that view can read its scrollbar and
 * indicator attributes from XML through these fields.
 */
package unnamed;

/**
 * The styleable arrays and attribute indexes that its callers read, each equal to the R field of
 * the same name.
 */
public final class Styleables {
    /**
     * Pass this array to obtainStyledAttributes; the six ints below are positions in the returned
     * TypedArray, not resource ids, and mean nothing against another array.
     */
    public static final int[] HorizontalIndicatorRecyclerView = R.styleable.HorizontalIndicatorRecyclerView;
    public static final int HorizontalIndicatorRecyclerView_scrollbar_color = R.styleable.HorizontalIndicatorRecyclerView_scrollbar_color;
    public static final int HorizontalIndicatorRecyclerView_scrollbar_height = R.styleable.HorizontalIndicatorRecyclerView_scrollbar_height;
    public static final int HorizontalIndicatorRecyclerView_scrollbar_indicator_color = R.styleable.HorizontalIndicatorRecyclerView_scrollbar_indicator_color;
    public static final int HorizontalIndicatorRecyclerView_scrollbar_indicator_topOffset = R.styleable.HorizontalIndicatorRecyclerView_scrollbar_indicator_topOffset;
    public static final int HorizontalIndicatorRecyclerView_scrollbar_indicator_width = R.styleable.HorizontalIndicatorRecyclerView_scrollbar_indicator_width;
    public static final int HorizontalIndicatorRecyclerView_scrollbar_width = R.styleable.HorizontalIndicatorRecyclerView_scrollbar_width;
}
