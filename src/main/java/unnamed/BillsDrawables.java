package unnamed;

/**
 * The drawable ids that its callers read, each equal to the R field of the same name.
 */
public final class BillsDrawables {
    public static final int user_default_icon = R.drawable.user_default_icon;
}
