/*
 * Holds int constants that mirror string resource ids, letting callers pass them to getString,
 * Toast.makeText or setText(int) without naming R. There are no methods and no state beyond the
 * fields. Each value is an id, not the text, so it must be resolved through a Context or Resources
 * before it is shown or compared as a string.
 */
package unnamed;

/**
 * The string ids that its callers read, each equal to the R field of the same name.
 */
public final class StringResources {
    public static final int BC415 = R.string.BC415;
    public static final int BC524 = R.string.BC524;
    /**
     * Same R field as StringResourceIds7.cancel, so both classes carry one id for this text.
     */
    public static final int cancel = R.string.cancel;
    public static final int cashier_are_you_sure_to_cancel_it = R.string.cashier_are_you_sure_to_cancel_it;
    public static final int cashier_common_details = R.string.cashier_common_details;
    public static final int cashier_fingerprint_pay_dialog_text_again = R.string.cashier_fingerprint_pay_dialog_text_again;
    public static final int cashier_no = R.string.cashier_no;
    public static final int cashier_pay_by_cash = R.string.cashier_pay_by_cash;
    public static final int cashier_pay_comp_can_not_pay_click_for_more_details = R.string.cashier_pay_comp_can_not_pay_click_for_more_details;
    public static final int cashier_pay_comp_detail_internet_bank = R.string.cashier_pay_comp_detail_internet_bank;
    public static final int cashier_pay_comp_detail_pay_btn_text = R.string.cashier_pay_comp_detail_pay_btn_text;
    public static final int cashier_pay_comp_pwd_dialog_forget = R.string.cashier_pay_comp_pwd_dialog_forget;
    public static final int cashier_pay_comp_pwd_reinput = R.string.cashier_pay_comp_pwd_reinput;
    public static final int cashier_pay_help_add_bank_card = R.string.cashier_pay_help_add_bank_card;
    public static final int cashier_pay_help_add_bank_card_tip = R.string.cashier_pay_help_add_bank_card_tip;
    public static final int cashier_pay_help_title = R.string.cashier_pay_help_title;
    public static final int cashier_pwd_msg = R.string.cashier_pwd_msg;
    public static final int cashier_pwd_rock_cell_now = R.string.cashier_pwd_rock_cell_now;
    public static final int cashier_rick_call = R.string.cashier_rick_call;
    public static final int cashier_rick_continue = R.string.cashier_rick_continue;
    public static final int cashier_yes = R.string.cashier_yes;
    /**
     * StringRes declares a field of this name from the same R field, so the two constants are
     * equal and either can be used.
     */
    public static final int mart_has_ended = R.string.mart_has_ended;
    public static final int mart_price = R.string.mart_price;
    public static final int mart_rules_name_separator = R.string.mart_rules_name_separator;
    public static final int mart_sold_out = R.string.mart_sold_out;
    public static final int mart_sold_out_num = R.string.mart_sold_out_num;
    public static final int mart_sold_out_toast = R.string.mart_sold_out_toast;
    /**
     * A field here fails to compile if its resource is renamed or deleted, so a resource change
     * must be mirrored in this list and in the other id classes that repeat it.
     */
    public static final int ok = R.string.ok;
    public static final int orders_invalid_address_click_tips = R.string.orders_invalid_address_click_tips;
    public static final int voucher_expired_right_text = R.string.voucher_expired_right_text;
    public static final int voucher_getcenter_title = R.string.voucher_getcenter_title;
    public static final int voucher_list_empty = R.string.voucher_list_empty;
    public static final int voucher_main_tab_out_of_data = R.string.voucher_main_tab_out_of_data;
    public static final int voucher_main_tab_using = R.string.voucher_main_tab_using;
    public static final int voucher_main_title = R.string.voucher_main_title;
}
