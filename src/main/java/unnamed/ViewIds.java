/*
 * Gathers view id constants in one final class. Some are fixed int literals; the rest are copied
 * from the generated R.id class. All are static final ints that can be passed to findViewById or
 * compared with View.getId().
 */
package unnamed;

/**
 * Container class for view identifiers.
 */
public final class ViewIds {

    /**
     * Literal values are compile-time constants, so the compiler copies them into every class that
     * reads them; changing one here only takes effect once those readers are recompiled.
     */
    public static final int action0 = 2131361847;

    public static final int action_container = 2131361856;

    public static final int action_divider = 2131361858;

    public static final int action_image = 2131361859;

    public static final int action_text = 2131361866;

    public static final int actions = 2131361868;

    public static final int async = 2131361935;

    public static final int blocking = 2131361984;

    public static final int cancel_action = 2131362177;

    public static final int chronometer = 2131362225;

    /**
     * Unlike its literal neighbours, this field reads R.id, so it follows whatever id the resource
     * build generates.
     */
    public static final int country_code_picker_listview = R.id.country_code_picker_listview;

    public static final int country_code_picker_search = R.id.country_code_picker_search;

    public static final int end_padder = 2131362365;

    public static final int forever = 2131362483;

    public static final int icon = 2131362579;

    public static final int icon_group = 2131362580;

    public static final int info = 2131362598;

    public static final int italic = 2131362606;

    public static final int line1 = 2131363120;

    public static final int line3 = 2131363121;

    public static final int media_actions = 2131363385;

    public static final int normal = 2131363426;

    public static final int notification_background = 2131363434;

    public static final int notification_main_column = 2131363435;

    public static final int notification_main_column_container = 2131363436;

    public static final int right_icon = 2131363601;

    public static final int right_side = 2131363603;

    public static final int row_icon = R.id.row_icon;

    public static final int row_title = R.id.row_title;

    public static final int status_bar_latest_event_content = 2131363938;

    public static final int text = 2131364019;

    public static final int text2 = 2131364020;

    public static final int time = 2131364041;

    /**
     * A literal id finds its view only when it equals the id the build gave that view; otherwise
     * findViewById returns null.
     */
    public static final int title = 2131364051;

    /**
     * Taken from R, so each matches whatever the build assigns.
     */
    public static final int action_bar = R.id.action_bar;
    public static final int address = R.id.address;
    public static final int btn_otp_verify_confirm = R.id.btn_otp_verify_confirm;
    public static final int btn_user_fragment_pickup_code = R.id.btn_user_fragment_pickup_code;
    public static final int cdb_phone_sms_verify = R.id.cdb_phone_sms_verify;
    public static final int close = R.id.close;
    public static final int distance = R.id.distance;
    public static final int empty_view = R.id.empty_view;
    public static final int et_age = R.id.et_age;
    public static final int et_info_search = R.id.et_info_search;
    public static final int et_name = R.id.et_name;
    public static final int fire = R.id.fire;
    public static final int flag = R.id.flag;
    public static final int fragment_container = R.id.fragment_container;
    public static final int guide = R.id.guide;
    public static final int item_root = R.id.item_root;
    public static final int iv_image = R.id.iv_image;
    public static final int iv_info_search_clear = R.id.iv_info_search_clear;
    public static final int iv_kyc_status = R.id.iv_kyc_status;
    public static final int iv_label = R.id.iv_label;
    public static final int iv_product_icon = R.id.iv_product_icon;
    public static final int iv_product_label = R.id.iv_product_label;
    public static final int iv_sold_out = R.id.iv_sold_out;
    public static final int iv_title_help = R.id.iv_title_help;
    public static final int iv_user_avatar = R.id.iv_user_avatar;
    public static final int iv_user_bg = R.id.iv_user_bg;
    public static final int iv_user_icon = R.id.iv_user_icon;
    public static final int layout_refresh = R.id.layout_refresh;
    public static final int list_view = R.id.list_view;
    public static final int ll_age = R.id.ll_age;
    public static final int ll_edit_user_bg = R.id.ll_edit_user_bg;
    public static final int ll_kyc = R.id.ll_kyc;
    public static final int ll_name = R.id.ll_name;
    public static final int ll_sex = R.id.ll_sex;
    public static final int loc_per_tip = R.id.loc_per_tip;
    public static final int map_container = R.id.map_container;
    public static final int net_verification_code_input = R.id.net_verification_code_input;
    public static final int parent = R.id.parent;
    public static final int progress_title = R.id.progress_title;
    public static final int recycler_right = R.id.recycler_right;
    public static final int recycler_view = R.id.recycler_view;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int rl_iv_container = R.id.rl_iv_container;
    public static final int rl_settings = R.id.rl_settings;
    public static final int rv_search = R.id.rv_search;
    public static final int settings_unread = R.id.settings_unread;
    public static final int status_bar_placeholder = R.id.status_bar_placeholder;
    public static final int surface_view = R.id.surface_view;
    public static final int title1 = R.id.title1;
    public static final int title2 = R.id.title2;
    public static final int tv_current_price = R.id.tv_current_price;
    public static final int tv_enter_otp_dbx = R.id.tv_enter_otp_dbx;
    public static final int tv_enter_otp_medium = R.id.tv_enter_otp_medium;
    public static final int tv_hour = R.id.tv_hour;
    public static final int tv_info_search_cancel = R.id.tv_info_search_cancel;
    public static final int tv_kyc_status = R.id.tv_kyc_status;
    public static final int tv_kyc_title = R.id.tv_kyc_title;
    public static final int tv_minute = R.id.tv_minute;
    public static final int tv_origin_price = R.id.tv_origin_price;
    public static final int tv_product_name = R.id.tv_product_name;
    public static final int tv_product_now_price = R.id.tv_product_now_price;
    public static final int tv_product_old_price = R.id.tv_product_old_price;
    public static final int tv_product_price_currency = R.id.tv_product_price_currency;
    public static final int tv_product_status = R.id.tv_product_status;
    public static final int tv_second = R.id.tv_second;
    public static final int tv_send_sms_tip = R.id.tv_send_sms_tip;
    public static final int tv_sex = R.id.tv_sex;
    public static final int tv_user_msisdn = R.id.tv_user_msisdn;
    public static final int tv_user_name = R.id.tv_user_name;
    public static final int tv_verify_error_tip = R.id.tv_verify_error_tip;
    public static final int tv_vm_num = R.id.tv_vm_num;
    public static final int view_all = R.id.view_all;
    public static final int view_pickup_code_hole = R.id.view_pickup_code_hole;
    public static final int vm_icon = R.id.vm_icon;

}
