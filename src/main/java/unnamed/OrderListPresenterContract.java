package unnamed;

/**
 * What one page of the shopping order list asks of its presenter: load a page of orders, confirm
 * receipt of an order (which drops its row), pay an unpaid order, and set a new delivery address
 * before opening an order's detail.
 */
public interface OrderListPresenterContract {

    void removeOrder(String orderId);

    void openOrderDetail(String shoppingId, String orderId, DetailCallback detailCallback);

    void loadOrders(boolean isNeedClean, String orderStatusCode);

    void startPayment(String shoppingId, String shoppingName, String orderPrice, String orderCreateTime);

    /**
     * Told when the address change has been answered; true resets the page's paging cursor.
     */
    interface DetailCallback {
        void onResult(boolean reset);
    }
}
