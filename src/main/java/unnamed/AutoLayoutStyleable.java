package unnamed;

/**
 * The styleable arrays and attribute indexes that its callers read, each equal to the R field of
 * the same name.
 */
public final class AutoLayoutStyleable {
    public static final int[] AutoLayout_Layout = R.styleable.AutoLayout_Layout;
    public static final int AutoLayout_Layout_layout_auto_baseheight = R.styleable.AutoLayout_Layout_layout_auto_baseheight;
    public static final int AutoLayout_Layout_layout_auto_basewidth = R.styleable.AutoLayout_Layout_layout_auto_basewidth;
}
