/*
 * Drawable resource ids as static int constants, each assigned from the R.drawable field of
 * identical name, with no methods or state.
 */
package unnamed;

/**
 * The drawable ids that its callers read, each equal to the R field of the same name.
 */
public final class DrawableResources {
    /**
     * The two bg_solid ids match DrawableRes2, and common_bg_blue_btn_disable matches DrawableRes.
     * The values are equal because each reads the same R field.
     */
    public static final int bg_solid_330055f1_corners4 = R.drawable.bg_solid_330055f1_corners4;
    public static final int bg_solid_ff0055f1_corners4 = R.drawable.bg_solid_ff0055f1_corners4;
    public static final int common_bg_blue_btn_disable = R.drawable.common_bg_blue_btn_disable;
    public static final int common_bg_blue_btn_selector = R.drawable.common_bg_blue_btn_selector;
    public static final int common_icon_request_data_empty = R.drawable.common_icon_request_data_empty;
    public static final int common_icon_request_data_error = R.drawable.common_icon_request_data_error;
    public static final int login_edittext_bottom_line_cl_gray = R.drawable.login_edittext_bottom_line_cl_gray;
    public static final int login_edittext_bottom_line_cl_illegal = R.drawable.login_edittext_bottom_line_cl_illegal;
    public static final int login_edittext_bottom_line_cl_primary = R.drawable.login_edittext_bottom_line_cl_primary;
    public static final int shape_login_edit_cursor_color = R.drawable.shape_login_edit_cursor_color;
}
