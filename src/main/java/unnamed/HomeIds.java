/*
 * Holds fourteen static final constants mirroring R.id entries, so callers can refer to those view
 * ids through this class.
 */
package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class HomeIds {
    /**
     * Each value is read from the R.id field of the same name, so every id listed here must exist
     * in the app's resources for the class to compile, and removing a resource id means removing
     * its line here too.
     */
    public static final int iv_announce_go = R.id.iv_announce_go;
    public static final int iv_bg = R.id.iv_bg;
    public static final int iv_special_offer_product1 = R.id.iv_special_offer_product1;
    public static final int iv_special_offer_product2 = R.id.iv_special_offer_product2;
    public static final int iv_special_offer_product3 = R.id.iv_special_offer_product3;
    public static final int iv_special_offer_product4 = R.id.iv_special_offer_product4;
    public static final int layout_voucher_info = R.id.layout_voucher_info;
    public static final int recycle_ivew = R.id.recycle_ivew;
    public static final int root = R.id.root;
    public static final int rv_extra_function = R.id.rv_extra_function;
    public static final int tv_announce_mart_gift = R.id.tv_announce_mart_gift;
    public static final int tv_special_more = R.id.tv_special_more;
    public static final int tv_voucher_amount = R.id.tv_voucher_amount;
    public static final int tv_voucher_title = R.id.tv_voucher_title;
}
