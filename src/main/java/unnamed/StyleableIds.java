/*
 * Mirrors the BlueCountDownView styleable: one array of attribute ids plus the position of each of
 * its attributes within that array, so a view can read its XML attributes through this class
 * without naming R itself.
 */
package unnamed;

/**
 * The styleable arrays and attribute indexes that its callers read, each equal to the R field of
 * the same name.
 */
public final class StyleableIds {
    /**
     * Pass this array to obtainStyledAttributes; each index below points into the TypedArray that
     * call returns and is valid only against this array, not against any other styleable.
     */
    public static final int[] BlueCountDownView = R.styleable.BlueCountDownView;
    public static final int BlueCountDownView_time_colon_color = R.styleable.BlueCountDownView_time_colon_color;
    public static final int BlueCountDownView_time_colon_padding = R.styleable.BlueCountDownView_time_colon_padding;
    public static final int BlueCountDownView_time_colon_size = R.styleable.BlueCountDownView_time_colon_size;
    public static final int BlueCountDownView_time_font_style = R.styleable.BlueCountDownView_time_font_style;
    public static final int BlueCountDownView_time_text_bg = R.styleable.BlueCountDownView_time_text_bg;
    public static final int BlueCountDownView_time_text_bg_minHeight = R.styleable.BlueCountDownView_time_text_bg_minHeight;
    public static final int BlueCountDownView_time_text_bg_minWidth = R.styleable.BlueCountDownView_time_text_bg_minWidth;
    public static final int BlueCountDownView_time_text_color = R.styleable.BlueCountDownView_time_text_color;
    public static final int BlueCountDownView_time_text_size = R.styleable.BlueCountDownView_time_text_size;
}
