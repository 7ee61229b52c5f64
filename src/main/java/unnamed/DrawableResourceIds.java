package unnamed;

/**
 * The drawable ids that its callers read, each equal to the R field of the same name.
 */
public final class DrawableResourceIds {
    public static final int common_ic_back_blue = R.drawable.common_ic_back_blue;
    public static final int common_ic_back_white = R.drawable.common_ic_back_white;
}
