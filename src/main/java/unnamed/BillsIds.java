package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class BillsIds {
    public static final int gv_month = R.id.gv_month;
    public static final int ib_month_left = R.id.ib_month_left;
    public static final int ib_month_right = R.id.ib_month_right;
    public static final int tv_title_month = R.id.tv_title_month;
}
