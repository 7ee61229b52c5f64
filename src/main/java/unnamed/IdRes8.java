/*
 * Copies a set of R.id values into static fields for its callers. Each value is read from R.id
 * when the class first loads. A missing resource id fails the build here.
 */
package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class IdRes8 {
    public static final int arl_dialog_close = R.id.arl_dialog_close;
    public static final int civ_item_icon = R.id.civ_item_icon;
    public static final int empty_root = R.id.empty_root;
    public static final int fl_left = R.id.fl_left;
    public static final int fl_right = R.id.fl_right;
    public static final int frame_layout_img = R.id.frame_layout_img;
    /**
     * Equal to IdResources.iv_back, since both read R.id.iv_back.
     */
    public static final int iv_back = R.id.iv_back;
    /**
     * Equal to IdRes3.iv_close, since both read R.id.iv_close.
     */
    public static final int iv_close = R.id.iv_close;
    public static final int layout_notice = R.id.layout_notice;
    public static final int linear_layout = R.id.linear_layout;
    public static final int no_data_icon = R.id.no_data_icon;
    public static final int no_data_label = R.id.no_data_label;
    public static final int no_data_tips = R.id.no_data_tips;
    public static final int rl_actionbar = R.id.rl_actionbar;
    public static final int rv_content_list = R.id.rv_content_list;
    public static final int tv_item_name = R.id.tv_item_name;
    public static final int tv_item_phone = R.id.tv_item_phone;
    public static final int tv_right = R.id.tv_right;
    public static final int tv_right_red = R.id.tv_right_red;
    public static final int tv_tips = R.id.tv_tips;
    /**
     * Equal to IdRes7.tv_title, since both read R.id.tv_title.
     */
    public static final int tv_title = R.id.tv_title;
    public static final int v_bottom_line = R.id.v_bottom_line;
    public static final int view_icon_mask = R.id.view_icon_mask;
}
