/*
 * Re-exports the MartProgressBar styleable from R. The int array lists the attributes to pass to
 * obtainStyledAttributes, and each index constant picks out one attribute's slot in the returned
 * TypedArray.
 */
package unnamed;

/**
 * The styleable arrays and attribute indexes that its callers read, each equal to the R field of
 * the same name.
 */
public final class ResStyleable {
    /**
     * Each index below is a position within this array, so it is meaningful only for a TypedArray
     * obtained with MartProgressBar.
     */
    public static final int[] MartProgressBar = R.styleable.MartProgressBar;
    public static final int MartProgressBar_mpb_background = R.styleable.MartProgressBar_mpb_background;
    public static final int MartProgressBar_mpb_foreground = R.styleable.MartProgressBar_mpb_foreground;
    public static final int MartProgressBar_mpb_gravity = R.styleable.MartProgressBar_mpb_gravity;
    public static final int MartProgressBar_mpb_radius = R.styleable.MartProgressBar_mpb_radius;
    public static final int MartProgressBar_mpb_stock = R.styleable.MartProgressBar_mpb_stock;
    public static final int MartProgressBar_mpb_text = R.styleable.MartProgressBar_mpb_text;
    public static final int MartProgressBar_mpb_textColor = R.styleable.MartProgressBar_mpb_textColor;
    public static final int MartProgressBar_mpb_textSize = R.styleable.MartProgressBar_mpb_textSize;
    public static final int MartProgressBar_mpb_total = R.styleable.MartProgressBar_mpb_total;
}
