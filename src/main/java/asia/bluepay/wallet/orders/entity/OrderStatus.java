package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

/**
 * Answer of /api/wallet/deliver/queryStatus: the order's status code ("200" paid; "201" and "202"
 * still waiting).
 */
@Keep
public class OrderStatus {

    public String orderStatus;

    public String getOrderStatus() {
        return orderStatus;
    }
}
