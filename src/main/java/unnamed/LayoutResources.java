package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class LayoutResources {
    public static final int base_activity_base_wallet = R.layout.base_activity_base_wallet;
    public static final int layout_phone_otp = R.layout.layout_phone_otp;
    public static final int mart_activity_goods_detail = R.layout.mart_activity_goods_detail;
    public static final int mart_fragment = R.layout.mart_fragment;
    public static final int mart_fragment_goods_list = R.layout.mart_fragment_goods_list;
    public static final int mart_recycler_item_history = R.layout.mart_recycler_item_history;
    public static final int mart_recycler_item_top = R.layout.mart_recycler_item_top;
    public static final int voucher_fragment_buy = R.layout.voucher_fragment_buy;
    public static final int voucher_layout_fragment_get = R.layout.voucher_layout_fragment_get;
}
