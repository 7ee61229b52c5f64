/*
 * Copies sixteen view ids from R into static int fields, so callers can refer to them through this
 * class.
 */
package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class ViewIds3 {
    /**
     * Each value is set when the class loads. A field must name an id that exists in R, otherwise
     * the class does not compile, so removing an id from a layout breaks the build here.
     */
    public static final int btn_delete = R.id.btn_delete;
    public static final int cl_content = R.id.cl_content;
    public static final int fl_activity_unable = R.id.fl_activity_unable;
    public static final int iv_activity_pic = R.id.iv_activity_pic;
    public static final int iv_search_info_icon = R.id.iv_search_info_icon;
    public static final int ll_content = R.id.ll_content;
    public static final int rl_search_bg = R.id.rl_search_bg;
    public static final int tv_activity_time = R.id.tv_activity_time;
    public static final int tv_activity_title = R.id.tv_activity_title;
    public static final int tv_bills_head_time = R.id.tv_bills_head_time;
    public static final int tv_search_info_content = R.id.tv_search_info_content;
    public static final int tv_search_info_time = R.id.tv_search_info_time;
    public static final int tv_search_info_title = R.id.tv_search_info_title;
    public static final int tv_system_msg = R.id.tv_system_msg;
    public static final int tv_system_time = R.id.tv_system_time;
    public static final int tv_system_title = R.id.tv_system_title;
}
