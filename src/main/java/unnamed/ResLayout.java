package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class ResLayout {
    public static final int mart_activity_search = R.layout.mart_activity_search;
    public static final int mart_fragment_goods_list = R.layout.mart_fragment_goods_list;
    public static final int pickup_activity_code_detail = R.layout.pickup_activity_code_detail;
    public static final int pickup_activity_pickup_code = R.layout.pickup_activity_pickup_code;
    public static final int pickup_layout_code_save_qr = R.layout.pickup_layout_code_save_qr;
}
