package unnamed;

/**
 * The drawable ids that its callers read, each equal to the R field of the same name.
 */
public final class AppDrawableIds {
    public static final int bills_detail_normal_bg = R.drawable.bills_detail_normal_bg;
    public static final int scan_ic_light_close = R.drawable.scan_ic_light_close;
    public static final int scan_ic_light_open = R.drawable.scan_ic_light_open;
    public static final int selector_bills_month_bg = R.drawable.selector_bills_month_bg;
    public static final int user_default_icon = R.drawable.user_default_icon;
}
