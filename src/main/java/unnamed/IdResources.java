/*
 * Copies a set of R.id values into static fields so callers can reach them through this class.
 * Each value is read from R.id when the class is first loaded. Several names here differ from
 * others only in spelling, and each reads its own R field.
 */
package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class IdResources {
    public static final int arl_user_service_policy = R.id.arl_user_service_policy;
    public static final int banner_view = R.id.banner_view;
    public static final int base_action_bar = R.id.base_action_bar;
    /**
     * base_empty_view and empty_view are different R fields and hold different values.
     */
    public static final int base_empty_view = R.id.base_empty_view;
    public static final int base_top_container = R.id.base_top_container;
    /**
     * btnConfirm and llConfirm below are two separate ids, so code must use the one its layout
     * declares.
     */
    public static final int btnConfirm = R.id.btnConfirm;
    public static final int btn_enter_bluepay = R.id.btn_enter_bluepay;
    public static final int cb_agree_user_service_policy = R.id.cb_agree_user_service_policy;
    public static final int cb_agree_whatsapp_service_policy = R.id.cb_agree_whatsapp_service_policy;
    /**
     * count_down, ll_count_down and tv_count_down each read their own R field, so all three values
     * differ.
     */
    public static final int count_down = R.id.count_down;
    public static final int count_down_phone_sms = R.id.count_down_phone_sms;
    /**
     * divider1 and divider2 are distinct ids, one per view.
     */
    public static final int divider1 = R.id.divider1;
    public static final int divider2 = R.id.divider2;
    public static final int empty_view = R.id.empty_view;
    public static final int et_verification_code = R.id.et_verification_code;
    public static final int flow_layout = R.id.flow_layout;
    /**
     * Equal to IdRes8.iv_back, since both read R.id.iv_back.
     */
    public static final int iv_back = R.id.iv_back;
    public static final int iv_goods_tag = R.id.iv_goods_tag;
    public static final int layout_tips = R.id.layout_tips;
    public static final int llConfirm = R.id.llConfirm;
    public static final int ll_activity_root = R.id.ll_activity_root;
    public static final int ll_count_down = R.id.ll_count_down;
    public static final int ll_description = R.id.ll_description;
    public static final int ll_rule = R.id.ll_rule;
    public static final int ll_top_bar = R.id.ll_top_bar;
    /**
     * Equal to IdRes10.pb_loading, since both read R.id.pb_loading.
     */
    public static final int pb_loading = R.id.pb_loading;
    public static final int pb_stock = R.id.pb_stock;
    /**
     * recyclerView and recycler_view are two R fields with different values; a layout declaring
     * only one gives null from findViewById for the other.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int recycler_view = R.id.recycler_view;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int rl_whatsapp_service_policy_area = R.id.rl_whatsapp_service_policy_area;
    public static final int rvException = R.id.rvException;
    public static final int rv_voucher_data = R.id.rv_voucher_data;
    public static final int scroll_view = R.id.scroll_view;
    public static final int sliding_tab = R.id.sliding_tab;
    /**
     * tvPrice and tv_price further down are different ids, as are their R fields.
     */
    public static final int tvPrice = R.id.tvPrice;
    public static final int tv_buy = R.id.tv_buy;
    public static final int tv_count_down = R.id.tv_count_down;
    public static final int tv_currency = R.id.tv_currency;
    public static final int tv_description = R.id.tv_description;
    public static final int tv_goods_name = R.id.tv_goods_name;
    public static final int tv_goods_status = R.id.tv_goods_status;
    public static final int tv_history_str = R.id.tv_history_str;
    public static final int tv_indicator = R.id.tv_indicator;
    public static final int tv_original_price = R.id.tv_original_price;
    public static final int tv_otp_tips = R.id.tv_otp_tips;
    public static final int tv_otp_title = R.id.tv_otp_title;
    public static final int tv_policy_not_allow_error = R.id.tv_policy_not_allow_error;
    public static final int tv_price = R.id.tv_price;
    public static final int tv_rule_detail = R.id.tv_rule_detail;
    public static final int tv_stock = R.id.tv_stock;
    public static final int tv_user_service_policy = R.id.tv_user_service_policy;
    public static final int tv_verification_error = R.id.tv_verification_error;
    public static final int vp_mart = R.id.vp_mart;
}
