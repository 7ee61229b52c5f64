package unnamed;

/**
 * The drawable ids that its callers read, each equal to the R field of the same name.
 */
public final class HomeDrawables {
    public static final int home_new_zone_bg = R.drawable.home_new_zone_bg;
}
