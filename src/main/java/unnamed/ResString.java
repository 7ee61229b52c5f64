package unnamed;

/**
 * The string ids that its callers read, each equal to the R field of the same name.
 */
public final class ResString {
    public static final int pickup_expired_today = R.string.pickup_expired_today;
    public static final int pickup_string_expire = R.string.pickup_string_expire;
    public static final int pickup_x_has_been_refunded = R.string.pickup_x_has_been_refunded;
    public static final int pickup_x_has_been_taken = R.string.pickup_x_has_been_taken;
}
