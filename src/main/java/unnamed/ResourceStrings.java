/*
 * Mirrors fourteen string resource ids as static fields, so other code can name them through this
 * class; each value is set once, when the class is loaded.
 */
package unnamed;

/**
 * The string ids that its callers read, each equal to the R field of the same name.
 */
public final class ResourceStrings {
    /**
     * The first four serve a permission-failure prompt: its close and settings buttons, and the
     * location title and content.
     */
    public static final int common_permission_failed_btn_closed = R.string.common_permission_failed_btn_closed;
    public static final int common_permission_failed_btn_settings = R.string.common_permission_failed_btn_settings;
    public static final int common_permission_location_failed_content = R.string.common_permission_location_failed_content;
    public static final int common_permission_location_failed_title = R.string.common_permission_location_failed_title;
    /**
     * ok is a general label; the fields after it serve voucher screens: buy totals, clearing
     * expired items, the delete dialog, the expired title, the empty list and order confirmation.
     */
    public static final int ok = R.string.ok;
    public static final int voucher_buy_total = R.string.voucher_buy_total;
    public static final int voucher_buy_total_amount = R.string.voucher_buy_total_amount;
    public static final int voucher_clear_all_expired_item = R.string.voucher_clear_all_expired_item;
    public static final int voucher_delete_dialog_cancel = R.string.voucher_delete_dialog_cancel;
    public static final int voucher_delete_dialog_sure = R.string.voucher_delete_dialog_sure;
    public static final int voucher_delete_dialog_title = R.string.voucher_delete_dialog_title;
    public static final int voucher_expired_title = R.string.voucher_expired_title;
    public static final int voucher_list_empty = R.string.voucher_list_empty;
    public static final int voucher_order_confirm_title = R.string.voucher_order_confirm_title;
}
