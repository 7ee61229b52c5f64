/*
 * Mirrors nine drawable ids from R under one class. Renaming or deleting one of these drawables
 * breaks the build at its line here, and each value is valid only for the build it came from, so
 * it must not be saved.
 */
package unnamed;

/**
 * The drawable ids that its callers read, each equal to the R field of the same name.
 */
public final class LabelDrawableRes {
    public static final int common_icon_request_data_empty = R.drawable.common_icon_request_data_empty;
    public static final int home_bg_flashsale_number = R.drawable.home_bg_flashsale_number;
    public static final int home_bg_red_flashsale_number = R.drawable.home_bg_red_flashsale_number;
    public static final int home_expand_pop_image = R.drawable.home_expand_pop_image;
    public static final int home_ic_location_image = R.drawable.home_ic_location_image;
    public static final int home_unread_label_bg = R.drawable.home_unread_label_bg;
    public static final int home_user_default_icon = R.drawable.home_user_default_icon;
    public static final int home_white_2_gray = R.drawable.home_white_2_gray;
    public static final int home_white_2_gray_round = R.drawable.home_white_2_gray_round;
}
