/*
 * View contract that extends LoadingView with a delivery countdown tick and a completion callback
 * that carries order id and type.
 */
package unnamed;

public interface PayDeliveryListener extends LoadingView {

    void onPayDeliveryCountDown(int countDown);
    void onPayDeliveryCompleted(String orderId, String orderType);
}
