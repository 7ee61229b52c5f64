/*
 * Re-exports drawable ids from R under the same names, so callers can refer to ResDrawable instead
 * of R. Each value is read from R when this class initialises, and a drawable that is renamed or
 * removed breaks the build here.
 */
package unnamed;

/**
 * The drawable ids that its callers read, each equal to the R field of the same name.
 */
public final class ResDrawable {
    public static final int pickup_bg_f0f0f0_corner4 = R.drawable.pickup_bg_f0f0f0_corner4;
    public static final int pickup_bg_item_adapter_main_empty = R.drawable.pickup_bg_item_adapter_main_empty;
    /**
     * The expired gift and expired symbol images each come in three suffixed forms, eng, ind and
     * th, kept side by side.
     */
    public static final int pickup_code_gift_expired_eng = R.drawable.pickup_code_gift_expired_eng;
    public static final int pickup_code_gift_expired_ind = R.drawable.pickup_code_gift_expired_ind;
    public static final int pickup_code_gift_expired_th = R.drawable.pickup_code_gift_expired_th;
    public static final int pickup_code_gift_free = R.drawable.pickup_code_gift_free;
    public static final int pickup_code_symbol_expired_eng = R.drawable.pickup_code_symbol_expired_eng;
    public static final int pickup_code_symbol_expired_ind = R.drawable.pickup_code_symbol_expired_ind;
    public static final int pickup_code_symbol_expired_th = R.drawable.pickup_code_symbol_expired_th;
    public static final int pickup_home_expand_pop_image_pc = R.drawable.pickup_home_expand_pop_image_pc;
    public static final int pickup_my_qr_mark = R.drawable.pickup_my_qr_mark;
    public static final int pickup_shape_coner4_bg_140055f1 = R.drawable.pickup_shape_coner4_bg_140055f1;
}
