/*
 * Twenty-nine orders layout ids are held as int constants, each read from R.layout when the class
 * is initialized. Callers use these copies instead of R directly; the class has no methods,
 * instances or other state.
 */
package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class LayoutRes8 {
    /**
     * Values are assigned from R, not written as literals, so they follow whatever ids the
     * resource build generates; a renamed layout file must be renamed on both sides of its line.
     */
    public static final int orders_activity_address_select = R.layout.orders_activity_address_select;
    public static final int orders_activity_refund_details = R.layout.orders_activity_refund_details;
    public static final int orders_activity_search_address = R.layout.orders_activity_search_address;
    public static final int orders_adapter_search_address = R.layout.orders_adapter_search_address;
    /**
     * The constant keeps the resource's own spelling; the left and right names must stay identical
     * for the same-name rule of this class to hold.
     */
    public static final int orders_adpter_pay_by_cash_cash = R.layout.orders_adpter_pay_by_cash_cash;
    public static final int orders_dialog_customer_service = R.layout.orders_dialog_customer_service;
    public static final int orders_dialog_date_time_picker = R.layout.orders_dialog_date_time_picker;
    public static final int orders_dialog_friend_pay_select = R.layout.orders_dialog_friend_pay_select;
    public static final int orders_groupbuy_address_pick = R.layout.orders_groupbuy_address_pick;
    public static final int orders_layout_address_tag_item = R.layout.orders_layout_address_tag_item;
    public static final int orders_layout_barcode_dialog = R.layout.orders_layout_barcode_dialog;
    public static final int orders_layout_invite_guide = R.layout.orders_layout_invite_guide;
    public static final int orders_layout_marker_detail = R.layout.orders_layout_marker_detail;
    public static final int orders_layout_more_dia_item = R.layout.orders_layout_more_dia_item;
    public static final int orders_layout_order_detail = R.layout.orders_layout_order_detail;
    public static final int orders_layout_orders_more_popup_dialog = R.layout.orders_layout_orders_more_popup_dialog;
    public static final int orders_layout_pay_channel_item = R.layout.orders_layout_pay_channel_item;
    public static final int orders_layout_receipt_info = R.layout.orders_layout_receipt_info;
    /**
     * The receipt info layout and its _list variant are two distinct layouts with separate ids.
     */
    public static final int orders_layout_receipt_info_list = R.layout.orders_layout_receipt_info_list;
    public static final int orders_layout_vm_order_list = R.layout.orders_layout_vm_order_list;
    public static final int orders_layout_vm_pay_confirm = R.layout.orders_layout_vm_pay_confirm;
    /**
     * The _address and _th suffixes name layouts separate from orders_layout_vm_pay_confirm, each
     * with its own id.
     */
    public static final int orders_layout_vm_pay_confirm_address = R.layout.orders_layout_vm_pay_confirm_address;
    public static final int orders_layout_vm_pay_confirm_th = R.layout.orders_layout_vm_pay_confirm_th;
    public static final int orders_list_rv_item = R.layout.orders_list_rv_item;
    public static final int orders_list_view_pager_item = R.layout.orders_list_view_pager_item;
    public static final int orders_scan_activity_vm_confirm = R.layout.orders_scan_activity_vm_confirm;
    /**
     * This is a different layout from orders_layout_pay_channel_item, though the two names differ
     * only by the scan prefix.
     */
    public static final int orders_scan_layout_pay_channel_item = R.layout.orders_scan_layout_pay_channel_item;
    public static final int orders_view_date_picker_item = R.layout.orders_view_date_picker_item;
    public static final int orders_voucher_select_layout = R.layout.orders_voucher_select_layout;
}
