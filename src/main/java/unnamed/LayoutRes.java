/*
 * Mirrors thirty layout ids from R in name order, grouped by their leading prefix, so callers
 * reach them through one class. A renamed or deleted layout breaks the build at its line here.
 */
package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class LayoutRes {
    /**
     * Thirteen activity_ ids, all ending in _detail, run through activity_withdrawal_bills_detail.
     * A new one of that kind goes in its sorted place inside this block.
     */
    public static final int activity_card_bills_detail = R.layout.activity_card_bills_detail;
    public static final int activity_integral_bills_detail = R.layout.activity_integral_bills_detail;
    public static final int activity_mpay_credit_detail = R.layout.activity_mpay_credit_detail;
    public static final int activity_mpay_leasing_detail = R.layout.activity_mpay_leasing_detail;
    public static final int activity_mpay_utility_detail = R.layout.activity_mpay_utility_detail;
    public static final int activity_pre_topup_sms_remind_bills_detail = R.layout.activity_pre_topup_sms_remind_bills_detail;
    public static final int activity_promptpay_bills_detail = R.layout.activity_promptpay_bills_detail;
    public static final int activity_recharge_bills_detail = R.layout.activity_recharge_bills_detail;
    public static final int activity_sf_bills_detail = R.layout.activity_sf_bills_detail;
    public static final int activity_topup_bills_detail = R.layout.activity_topup_bills_detail;
    public static final int activity_transfer_bills_detail = R.layout.activity_transfer_bills_detail;
    public static final int activity_ttm_bills_detail = R.layout.activity_ttm_bills_detail;
    public static final int activity_withdrawal_bills_detail = R.layout.activity_withdrawal_bills_detail;
    /**
     * Two base_ ids, then the cashier_ block of five.
     */
    public static final int base_layout_loading_view = R.layout.base_layout_loading_view;
    public static final int base_view_phone_edit = R.layout.base_view_phone_edit;
    public static final int cashier_activity_choose_net_bank = R.layout.cashier_activity_choose_net_bank;
    public static final int cashier_activity_pay_help = R.layout.cashier_activity_pay_help;
    public static final int cashier_activity_prepay = R.layout.cashier_activity_prepay;
    public static final int cashier_activity_vm_payment_detail = R.layout.cashier_activity_vm_payment_detail;
    public static final int cashier_item_bill_detail = R.layout.cashier_item_bill_detail;
    /**
     * fragment_bills_detail_transfer is a separate layout from activity_transfer_bills_detail, and
     * each id inflates its own file.
     */
    public static final int fragment_bills_detail_transfer = R.layout.fragment_bills_detail_transfer;
    public static final int info_activity_search = R.layout.info_activity_search;
    public static final int info_activity_system_info = R.layout.info_activity_system_info;
    public static final int layout_bills_counter_refill = R.layout.layout_bills_counter_refill;
    /**
     * me_activity_edit_user_info and me_header_layout are here, while LayoutIds holds
     * me_dialog_user_fragment_curtain and me_fragment_user.
     */
    public static final int me_activity_edit_user_info = R.layout.me_activity_edit_user_info;
    public static final int me_header_layout = R.layout.me_header_layout;
    /**
     * The four orders_ ids match their layout file names exactly, so renaming a file means
     * renaming its field and every caller.
     */
    public static final int orders_layout_receipt_info_list_avaliable_tips = R.layout.orders_layout_receipt_info_list_avaliable_tips;
    public static final int orders_layout_receipt_info_list_item = R.layout.orders_layout_receipt_info_list_item;
    public static final int orders_layout_receipt_info_list_item_divider = R.layout.orders_layout_receipt_info_list_item_divider;
    public static final int orders_layout_receipt_info_list_item_unavaliable = R.layout.orders_layout_receipt_info_list_item_unavaliable;
}
