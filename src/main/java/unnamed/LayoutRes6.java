package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class LayoutRes6 {
    public static final int cashier_item_topup_faq = R.layout.cashier_item_topup_faq;
    public static final int cashier_lv_pay_type_item = R.layout.cashier_lv_pay_type_item;
    public static final int cashier_pay_normal_dialog_top_title_layout = R.layout.cashier_pay_normal_dialog_top_title_layout;
}
