/*
 * Drawable resource ids as static int constants, each set from the R.drawable field of the same
 * name, with no methods or shared state. Twenty-seven of them form a numbered series
 * payresult_bg_hand_shake_1 through _27, and the other five are standalone payresult images.
 * Callers read the fields directly, and nothing here groups or orders them at run time.
 */
package unnamed;

/**
 * The drawable ids that its callers read, each equal to the R field of the same name.
 */
public final class DrawableRes3 {
    /**
     * The series is declared in text order (1, 10, 11 … 19, 2, 20 …), not numeric order. For
     * example, the third field declared is _11, not _3. A caller that needs frames 1 to 27 in
     * sequence must list them by their trailing number rather than copy the order written here.
     */
    public static final int payresult_bg_hand_shake_1 = R.drawable.payresult_bg_hand_shake_1;
    public static final int payresult_bg_hand_shake_10 = R.drawable.payresult_bg_hand_shake_10;
    public static final int payresult_bg_hand_shake_11 = R.drawable.payresult_bg_hand_shake_11;
    public static final int payresult_bg_hand_shake_12 = R.drawable.payresult_bg_hand_shake_12;
    public static final int payresult_bg_hand_shake_13 = R.drawable.payresult_bg_hand_shake_13;
    public static final int payresult_bg_hand_shake_14 = R.drawable.payresult_bg_hand_shake_14;
    public static final int payresult_bg_hand_shake_15 = R.drawable.payresult_bg_hand_shake_15;
    public static final int payresult_bg_hand_shake_16 = R.drawable.payresult_bg_hand_shake_16;
    public static final int payresult_bg_hand_shake_17 = R.drawable.payresult_bg_hand_shake_17;
    public static final int payresult_bg_hand_shake_18 = R.drawable.payresult_bg_hand_shake_18;
    public static final int payresult_bg_hand_shake_19 = R.drawable.payresult_bg_hand_shake_19;
    public static final int payresult_bg_hand_shake_2 = R.drawable.payresult_bg_hand_shake_2;
    public static final int payresult_bg_hand_shake_20 = R.drawable.payresult_bg_hand_shake_20;
    public static final int payresult_bg_hand_shake_21 = R.drawable.payresult_bg_hand_shake_21;
    public static final int payresult_bg_hand_shake_22 = R.drawable.payresult_bg_hand_shake_22;
    public static final int payresult_bg_hand_shake_23 = R.drawable.payresult_bg_hand_shake_23;
    public static final int payresult_bg_hand_shake_24 = R.drawable.payresult_bg_hand_shake_24;
    public static final int payresult_bg_hand_shake_25 = R.drawable.payresult_bg_hand_shake_25;
    public static final int payresult_bg_hand_shake_26 = R.drawable.payresult_bg_hand_shake_26;
    public static final int payresult_bg_hand_shake_27 = R.drawable.payresult_bg_hand_shake_27;
    public static final int payresult_bg_hand_shake_3 = R.drawable.payresult_bg_hand_shake_3;
    public static final int payresult_bg_hand_shake_4 = R.drawable.payresult_bg_hand_shake_4;
    public static final int payresult_bg_hand_shake_5 = R.drawable.payresult_bg_hand_shake_5;
    public static final int payresult_bg_hand_shake_6 = R.drawable.payresult_bg_hand_shake_6;
    public static final int payresult_bg_hand_shake_7 = R.drawable.payresult_bg_hand_shake_7;
    public static final int payresult_bg_hand_shake_8 = R.drawable.payresult_bg_hand_shake_8;
    public static final int payresult_bg_hand_shake_9 = R.drawable.payresult_bg_hand_shake_9;
    /**
     * These last five ids have no numeric suffix and sit outside the 1 to 27 series, so a frame
     * sequence built from the series should not include them.
     */
    public static final int payresult_pay_result_voucher = R.drawable.payresult_pay_result_voucher;
    public static final int payresult_payment_failure = R.drawable.payresult_payment_failure;
    public static final int payresult_payment_processing = R.drawable.payresult_payment_processing;
    public static final int payresult_payresult_timeout = R.drawable.payresult_payresult_timeout;
    public static final int payresult_successful = R.drawable.payresult_successful;
}
