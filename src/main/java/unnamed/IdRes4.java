/*
 * Copies a set of R.id values into static fields for its callers, each read from R.id when the
 * class first loads.
 */
package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class IdRes4 {
    public static final int image = R.id.image;
    public static final int iv_default_paytype_icon = R.id.iv_default_paytype_icon;
    public static final int iv_pay_normal_top_icon = R.id.iv_pay_normal_top_icon;
    public static final int pay_type_item_fee = R.id.pay_type_item_fee;
    /**
     * A separate R field from pay_type_item_fee above, so each finds its own view.
     */
    public static final int pay_type_item_fee_letter_300 = R.id.pay_type_item_fee_letter_300;
    public static final int pay_type_item_icon = R.id.pay_type_item_icon;
    public static final int pay_type_item_marker = R.id.pay_type_item_marker;
    public static final int pay_type_item_name = R.id.pay_type_item_name;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
    public static final int tv_hot = R.id.tv_hot;
    public static final int tv_pay_normal_top_title = R.id.tv_pay_normal_top_title;
}
