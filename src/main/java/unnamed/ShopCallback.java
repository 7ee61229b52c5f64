package unnamed;

/**
 * What the cashier dialog holds to reach its PayManager for the friend-pay ("-10") channel.
 */
public interface ShopCallback {
}
