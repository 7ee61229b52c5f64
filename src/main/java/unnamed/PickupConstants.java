/*
 * Holds one integer constant that other code refers to by name.
 */
package unnamed;

public final class PickupConstants {
    public final static int pickup_x_day_will_expire = 2131689472;
}
