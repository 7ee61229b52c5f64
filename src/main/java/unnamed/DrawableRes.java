/*
 * Holds drawable resource ids as static int constants, each assigned from the R.drawable field of
 * identical name. The class only forwards these ids and has no methods or shared state. Removing a
 * drawable that is named here breaks compilation.
 */
package unnamed;

/**
 * The drawable ids that its callers read, each equal to the R field of the same name.
 */
public final class DrawableRes {
    public static final int bills_detail_normal_bg = R.drawable.bills_detail_normal_bg;
    public static final int bluepay = R.drawable.bluepay;
    /**
     * Equal to DrawableResources.common_bg_blue_btn_disable, because both read one R field.
     */
    public static final int common_bg_blue_btn_disable = R.drawable.common_bg_blue_btn_disable;
    public static final int common_user_default_icon = R.drawable.common_user_default_icon;
    public static final int me_kyc_unverified = R.drawable.me_kyc_unverified;
    public static final int me_kyc_verified = R.drawable.me_kyc_verified;
    public static final int me_kyc_verified_failed = R.drawable.me_kyc_verified_failed;
    public static final int me_kyc_verifying = R.drawable.me_kyc_verifying;
    public static final int me_user_default_bg = R.drawable.me_user_default_bg;
    public static final int orders_bg_order_address_tag_selected = R.drawable.orders_bg_order_address_tag_selected;
    public static final int orders_bg_order_address_tag_unselected = R.drawable.orders_bg_order_address_tag_unselected;
    public static final int shape_withdrawal_progress_point = R.drawable.shape_withdrawal_progress_point;
    public static final int shape_withdrawal_progress_point_failed = R.drawable.shape_withdrawal_progress_point_failed;
    public static final int shape_withdrawal_progress_point_gray = R.drawable.shape_withdrawal_progress_point_gray;
    /**
     * A separate R field from common_user_default_icon above, so the two can hold different
     * values.
     */
    public static final int user_default_icon = R.drawable.user_default_icon;
}
