package unnamed;

/**
 * The drawable ids that its callers read, each equal to the R field of the same name.
 */
public final class Drawables {
    public static final int common_icon_close = R.drawable.common_icon_close;
}
