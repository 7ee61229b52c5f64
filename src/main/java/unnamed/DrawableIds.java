/*
 * Holds drawable resource ids as static int constants, each copied from the R.drawable field with
 * the same name, so callers can reach them through this class. It has no methods or state.
 * Renaming or deleting one of these drawables stops this class from compiling.
 */
package unnamed;

/**
 * The drawable ids that its callers read, each equal to the R field of the same name.
 */
public final class DrawableIds {
    /**
     * Equal to DrawableRes6.common_map_mylocation_btn, since both read the same R field.
     */
    public static final int common_map_mylocation_btn = R.drawable.common_map_mylocation_btn;
    public static final int find_ic_map_vm_small = R.drawable.find_ic_map_vm_small;
    public static final int find_internet_error = R.drawable.find_internet_error;
    public static final int find_vm_install_request = R.drawable.find_vm_install_request;
    public static final int ic_notification_silhouette = R.drawable.ic_notification_silhouette;
    public static final int me_about = R.drawable.me_about;
    public static final int me_balance = R.drawable.me_balance;
    public static final int me_bankcard = R.drawable.me_bankcard;
    public static final int me_bills = R.drawable.me_bills;
    public static final int me_coupon = R.drawable.me_coupon;
    public static final int me_eye_close = R.drawable.me_eye_close;
    public static final int me_eye_open = R.drawable.me_eye_open;
    public static final int me_feedback = R.drawable.me_feedback;
    public static final int me_mission = R.drawable.me_mission;
    public static final int me_pickup_code = R.drawable.me_pickup_code;
    public static final int me_point = R.drawable.me_point;
}
