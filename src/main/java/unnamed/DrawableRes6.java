/*
 * Drawable resource ids as static int constants, each read from the R.drawable field with the same
 * name. The class has no methods or state and serves only as a place to look the ids up.
 */
package unnamed;

/**
 * The drawable ids that its callers read, each equal to the R field of the same name.
 */
public final class DrawableRes6 {
    public static final int common_bg_blue_btn_normal = R.drawable.common_bg_blue_btn_normal;
    /**
     * This id and the next one are also in DrawableResources, and common_icon_request_data_empty
     * is in DrawableRes7 as well, all with the same R values.
     */
    public static final int common_icon_request_data_empty = R.drawable.common_icon_request_data_empty;
    public static final int common_icon_request_data_error = R.drawable.common_icon_request_data_error;
    /**
     * Duplicates DrawableIds.common_map_mylocation_btn. Both read the same R field, so the two are
     * interchangeable.
     */
    public static final int common_map_mylocation_btn = R.drawable.common_map_mylocation_btn;
    public static final int orders_arrow_down = R.drawable.orders_arrow_down;
    public static final int orders_arrow_up = R.drawable.orders_arrow_up;
    public static final int orders_bg_red_btn_enable = R.drawable.orders_bg_red_btn_enable;
    public static final int orders_bg_stroke_0055f1_corner2 = R.drawable.orders_bg_stroke_0055f1_corner2;
    public static final int orders_bg_stroke_ff5036_corner2 = R.drawable.orders_bg_stroke_ff5036_corner2;
    public static final int orders_bg_tv_blue_2r = R.drawable.orders_bg_tv_blue_2r;
    public static final int orders_bg_tv_dark = R.drawable.orders_bg_tv_dark;
    public static final int orders_ic_map_vm_small = R.drawable.orders_ic_map_vm_small;
    public static final int orders_icon_vm_circle = R.drawable.orders_icon_vm_circle;
    public static final int orders_un_open_location = R.drawable.orders_un_open_location;
}
