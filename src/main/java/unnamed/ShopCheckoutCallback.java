package unnamed;

import asia.bluepay.wallet.service.orders.IOrderService;

/**
 * Hands the friend-pay cashier the PayManager whose dialog it closes once a friend was asked to pay.
 */
public class ShopCheckoutCallback implements IOrderService.OrderPaymentCallback {
    public final PayManager owner;

    public ShopCheckoutCallback(PayManager owner) {
        this.owner = owner;
    }
}
