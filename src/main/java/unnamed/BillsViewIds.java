/*
 * Fourteen static ints, each assigned from R.id when the class is first used, so each holds the id
 * the build generated; removing or renaming one of those ids makes the matching line fail to
 * compile.
 */
package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class BillsViewIds {
    public static final int all_item = R.id.all_item;
    public static final int bsrl_main_bills_refresh = R.id.bsrl_main_bills_refresh;
    public static final int btn_delete = R.id.btn_delete;
    public static final int empty_view = R.id.empty_view;
    public static final int fl_base_bill_detail = R.id.fl_base_bill_detail;
    public static final int iv_icon = R.id.iv_icon;
    public static final int rv_bill = R.id.rv_bill;
    public static final int swipemenu = R.id.swipemenu;
    public static final int tv_bills_head = R.id.tv_bills_head;
    public static final int tv_bills_head_time = R.id.tv_bills_head_time;
    public static final int tv_bills_price = R.id.tv_bills_price;
    public static final int tv_bills_status = R.id.tv_bills_status;
    public static final int tv_bills_time = R.id.tv_bills_time;
    public static final int tv_bills_title = R.id.tv_bills_title;
}
