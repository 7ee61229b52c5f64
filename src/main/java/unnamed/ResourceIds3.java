package unnamed;

/**
 * The string ids that its callers read, each equal to the R field of the same name.
 */
public final class ResourceIds3 {
    public static final int voucher_getcenter_tab_buy = R.string.voucher_getcenter_tab_buy;
    public static final int voucher_getcenter_tab_event = R.string.voucher_getcenter_tab_event;
    public static final int voucher_getcenter_title = R.string.voucher_getcenter_title;
}
