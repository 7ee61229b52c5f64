/*
 * Copies fifteen view ids from R into static int constants that callers read through this class
 * instead of through R.
 */
package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class AppIds {
    /**
     * Each constant takes its R.id value when the class is initialised, so removing or renaming an
     * id in the resources breaks compilation here.
     */
    public static final int bottom_btns = R.id.bottom_btns;
    public static final int iv_blue_pay = R.id.iv_blue_pay;
    public static final int iv_flash = R.id.iv_flash;
    public static final int iv_gallery = R.id.iv_gallery;
    public static final int iv_input_bar_code = R.id.iv_input_bar_code;
    public static final int iv_qr_code_back = R.id.iv_qr_code_back;
    public static final int iv_qris = R.id.iv_qris;
    public static final int ll_bar_code = R.id.ll_bar_code;
    public static final int ll_payment = R.id.ll_payment;
    public static final int ll_qr_code = R.id.ll_qr_code;
    public static final int tv_scan_qr = R.id.tv_scan_qr;
    public static final int tv_support = R.id.tv_support;
    public static final int view_scan_box = R.id.view_scan_box;
    public static final int zbv_bar_code = R.id.zbv_bar_code;
    public static final int zxv_qr_code = R.id.zxv_qr_code;
}
