package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class AppLayoutIds {
    public static final int fragment_bills_detail_balance_transfer = R.layout.fragment_bills_detail_balance_transfer;
    public static final int fragment_bills_detail_default = R.layout.fragment_bills_detail_default;
    public static final int fragment_bills_detail_onetwo = R.layout.fragment_bills_detail_onetwo;
    public static final int fragment_bills_detail_topup = R.layout.fragment_bills_detail_topup;
    public static final int scan_activity_bar_scan = R.layout.scan_activity_bar_scan;
    public static final int scan_activity_qr_scan = R.layout.scan_activity_qr_scan;
    public static final int scan_activity_query = R.layout.scan_activity_query;
}
