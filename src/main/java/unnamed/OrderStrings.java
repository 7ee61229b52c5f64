package unnamed;

/**
 * The string ids that its callers read, each equal to the R field of the same name.
 */
public final class OrderStrings {
    public static final int orders_detail_bill_sure_receive_cancel = R.string.orders_detail_bill_sure_receive_cancel;
    public static final int orders_detail_bill_sure_receive_sure = R.string.orders_detail_bill_sure_receive_sure;
    public static final int orders_detail_bill_sure_receive_title = R.string.orders_detail_bill_sure_receive_title;
}
