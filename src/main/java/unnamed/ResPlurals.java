package unnamed;

/**
 * The plurals ids that its callers read, each equal to the R field of the same name.
 */
public final class ResPlurals {
    public static final int pickup_x_day_will_expire = R.plurals.pickup_x_day_will_expire;
}
