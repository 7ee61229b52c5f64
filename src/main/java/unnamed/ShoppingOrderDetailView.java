/*
 * A view contract for a shopping order detail screen. Four show methods each receive the same
 * DataBean for a separate part of the screen, alongside hooks for errors, toasts, messages,
 * progress, a dialog and finishing the page.
 */
package unnamed;

import asia.bluepay.wallet.orders.entity.ShoppingOrderDetailResp;

public interface ShoppingOrderDetailView extends DataCallback<ShoppingOrderView> {
    void showError(String message);

    void showToast(String message);

    void showOrderDetail(ShoppingOrderDetailResp.DataBean detailBean);

    void showPayResult(ShoppingOrderDetailResp.DataBean detailBean);

    void showMerchantInfo(ShoppingOrderDetailResp.DataBean detailBean);

    void showItems(ShoppingOrderDetailResp.DataBean detailBean);

    void showDialog(String orderId, String addressId);

    String[] getViewInfo();

    void finishPage();

    void hideProgress();

    boolean isProgressShowing();

    void showMessage(String message);
}
