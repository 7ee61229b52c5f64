package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class BillsLayouts {
    public static final int activity_bills_detail_base = R.layout.activity_bills_detail_base;
    public static final int activity_refresh_load_more = R.layout.activity_refresh_load_more;
    public static final int item = R.layout.item;
    public static final int lv_bills_item_head = R.layout.lv_bills_item_head;
    public static final int view_month_dialog_ = R.layout.view_month_dialog_;
}
