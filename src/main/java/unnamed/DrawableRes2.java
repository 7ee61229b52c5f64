/*
 * Drawable resource ids as static int constants, each taken from the R.drawable field of the same
 * name, with no methods or state.
 */
package unnamed;

/**
 * The drawable ids that its callers read, each equal to the R field of the same name.
 */
public final class DrawableRes2 {
    /**
     * This id and the next one also appear in DrawableResources with the same R values, so either
     * class gives equal ids.
     */
    public static final int bg_solid_330055f1_corners4 = R.drawable.bg_solid_330055f1_corners4;
    public static final int bg_solid_ff0055f1_corners4 = R.drawable.bg_solid_ff0055f1_corners4;
    public static final int kyc_camera_shade = R.drawable.kyc_camera_shade;
    public static final int kyc_card_behind = R.drawable.kyc_card_behind;
    public static final int kyc_card_front = R.drawable.kyc_card_front;
    public static final int kyc_ic_camera_flash_auto = R.drawable.kyc_ic_camera_flash_auto;
    public static final int kyc_ic_camera_flash_off = R.drawable.kyc_ic_camera_flash_off;
    public static final int kyc_ic_camera_flash_on = R.drawable.kyc_ic_camera_flash_on;
    public static final int kyc_ic_photo_example_foreigner = R.drawable.kyc_ic_photo_example_foreigner;
    public static final int kyc_ic_photo_example_thai = R.drawable.kyc_ic_photo_example_thai;
    public static final int kyc_verify_failed = R.drawable.kyc_verify_failed;
}
