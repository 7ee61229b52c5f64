/*
 * Holds Android dimension resource ids as int constants for code that refers to them by name. Most
 * are fixed literals. cp_dialog_height and cp_dialog_width are blank finals set in the static
 * initializer, and the two find_ entries copy R.dimen values.
 */
package unnamed;

public final class DimenIds {
    /**
     * These values are resource ids, not sizes; to get a size, pass one to Resources, for example
     * getDimensionPixelSize.
     */
    public static final int compat_button_inset_horizontal_material = 2131165315;
    public static final int compat_button_inset_vertical_material = 2131165316;
    public static final int compat_button_padding_horizontal_material = 2131165317;
    public static final int compat_button_padding_vertical_material = 2131165318;
    public static final int compat_control_corner_material = 2131165319;

    /**
     * As a blank final this is not a compile-time constant, so callers read the field at run time
     * instead of inlining the number. The static block must assign it exactly once.
     */
    public static final int cp_dialog_height;
    public static final int cp_dialog_width;

    public static final int notification_action_icon_size = 2131165491;
    public static final int notification_action_text_size = 2131165492;
    public static final int notification_big_circle_margin = 2131165493;
    public static final int notification_content_margin_start = 2131165494;
    public static final int notification_large_icon_height = 2131165495;
    public static final int notification_large_icon_width = 2131165496;
    public static final int notification_main_column_padding_top = 2131165497;
    public static final int notification_media_narrow_margin = 2131165498;
    public static final int notification_right_icon_size = 2131165499;
    public static final int notification_right_side_padding_top = 2131165500;
    public static final int notification_small_icon_background_padding = 2131165501;
    public static final int notification_small_icon_size_as_large = 2131165502;
    public static final int notification_subtext_size = 2131165503;
    public static final int notification_top_pad = 2131165504;
    public static final int notification_top_pad_large_text = 2131165505;
    /**
     * Taken from R, so each matches whatever the build assigns.
     */
    public static final int find_MainTabHight = R.dimen.find_MainTabHight;
    public static final int find_shadow_height = R.dimen.find_shadow_height;

    static {
        // Like the other literals, these numbers stay fixed when resources are rebuilt, unlike the
        // R-based pair above.
        cp_dialog_height = 2131165327;
        cp_dialog_width = 2131165328;
    }
}
