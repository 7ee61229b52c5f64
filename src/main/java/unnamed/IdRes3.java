/*
 * Copies a set of R.id values into static fields that callers read instead of R.id directly. Each
 * value is taken from R.id when the class first loads, so a layout id renamed or removed breaks
 * compilation here rather than at run time. A caller using one of these ids on a layout that lacks
 * that view gets null from findViewById.
 */
package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class IdRes3 {
    public static final int btn_invite_myfriends = R.id.btn_invite_myfriends;
    public static final int btn_maybe_later = R.id.btn_maybe_later;
    public static final int btn_pay_result_voucher_receive = R.id.btn_pay_result_voucher_receive;
    public static final int cb_send_sms = R.id.cb_send_sms;
    /**
     * container and sv_container below are two R fields with different values, so a lookup must
     * use the one the layout declares.
     */
    public static final int container = R.id.container;
    public static final int fav_dialog_agree = R.id.fav_dialog_agree;
    public static final int fl_pay_result_one_go_page = R.id.fl_pay_result_one_go_page;
    /**
     * Reads R.id.iv_close, as IdRes8.iv_close does, so the two fields are equal and either finds
     * the same view within one layout.
     */
    public static final int iv_close = R.id.iv_close;
    public static final int iv_pay_result_activity = R.id.iv_pay_result_activity;
    public static final int iv_pay_result_icon = R.id.iv_pay_result_icon;
    public static final int iv_pay_result_voucher_receive = R.id.iv_pay_result_voucher_receive;
    public static final int iv_shaking_anim = R.id.iv_shaking_anim;
    public static final int layout_send_sms = R.id.layout_send_sms;
    public static final int ll_delivery_phone_help = R.id.ll_delivery_phone_help;
    public static final int ll_dialog_cancel = R.id.ll_dialog_cancel;
    public static final int ll_dialog_open = R.id.ll_dialog_open;
    public static final int ll_num_price_without_anim = R.id.ll_num_price_without_anim;
    public static final int ll_pay_result_activity = R.id.ll_pay_result_activity;
    public static final int ll_pay_result_root = R.id.ll_pay_result_root;
    public static final int ll_pay_result_two_progress = R.id.ll_pay_result_two_progress;
    public static final int ll_result_top = R.id.ll_result_top;
    public static final int lv_pay_result_two_progress = R.id.lv_pay_result_two_progress;
    /**
     * pay_result_template_failed, _one, _three and _two read four different R fields, so each
     * gives a distinct id to tell those views apart.
     */
    public static final int pay_result_template_failed = R.id.pay_result_template_failed;
    public static final int pay_result_template_one = R.id.pay_result_template_one;
    public static final int pay_result_template_three = R.id.pay_result_template_three;
    public static final int pay_result_template_two = R.id.pay_result_template_two;
    public static final int rl_pay_result_three_go_page = R.id.rl_pay_result_three_go_page;
    public static final int rl_pay_result_two_go_page = R.id.rl_pay_result_two_go_page;
    /**
     * The rl_shaking_container ids and shaking_container_header are separate R fields, so the
     * plain, _anim and _default forms each find a different view.
     */
    public static final int rl_shaking_container = R.id.rl_shaking_container;
    public static final int rl_shaking_container_anim = R.id.rl_shaking_container_anim;
    public static final int rl_shaking_container_default = R.id.rl_shaking_container_default;
    public static final int shaking_container_header = R.id.shaking_container_header;
    public static final int slv_pay_result_one = R.id.slv_pay_result_one;
    public static final int slv_pay_result_two = R.id.slv_pay_result_two;
    public static final int sv_container = R.id.sv_container;
    public static final int tv_delivery_count_down = R.id.tv_delivery_count_down;
    public static final int tv_delivery_phone_call = R.id.tv_delivery_phone_call;
    public static final int tv_delivery_tips = R.id.tv_delivery_tips;
    public static final int tv_dialog_open = R.id.tv_dialog_open;
    public static final int tv_pay_result_failed_tips = R.id.tv_pay_result_failed_tips;
    public static final int tv_pay_result_one_go_detail = R.id.tv_pay_result_one_go_detail;
    public static final int tv_pay_result_one_tips = R.id.tv_pay_result_one_tips;
    public static final int tv_pay_result_price_currency = R.id.tv_pay_result_price_currency;
    /**
     * tv_pay_result_price_real and tv_pay_result_price_real_boom are distinct ids, so setting text
     * on one leaves the other untouched.
     */
    public static final int tv_pay_result_price_real = R.id.tv_pay_result_price_real;
    public static final int tv_pay_result_price_real_boom = R.id.tv_pay_result_price_real_boom;
    public static final int tv_pay_result_three_go_detail = R.id.tv_pay_result_three_go_detail;
    public static final int tv_pay_result_three_pay_price = R.id.tv_pay_result_three_pay_price;
    public static final int tv_pay_result_three_pay_type = R.id.tv_pay_result_three_pay_type;
    public static final int tv_pay_result_three_second_text = R.id.tv_pay_result_three_second_text;
    public static final int tv_pay_result_three_success_text = R.id.tv_pay_result_three_success_text;
    public static final int tv_pay_result_three_tips = R.id.tv_pay_result_three_tips;
    public static final int tv_pay_result_title = R.id.tv_pay_result_title;
    public static final int tv_pay_result_two_go_detail = R.id.tv_pay_result_two_go_detail;
    public static final int tv_pay_result_two_progress_title = R.id.tv_pay_result_two_progress_title;
    public static final int tv_pay_result_two_tips = R.id.tv_pay_result_two_tips;
    public static final int tv_pay_result_voucher_receive = R.id.tv_pay_result_voucher_receive;
    public static final int view_stub_voucher_receive = R.id.view_stub_voucher_receive;
}
