/*
 * Receives the outcome of the cashier password step for a checkout presenter. A finished step
 * saves the order id on the presenter and then starts the order payment, while a failure or a
 * start only shows a toast.
 */
package unnamed;

import asia.bluepay.wallet.service.cashier.ICashierService;

public class CashierCallback implements ICashierService.PwdCallback {

    public final CheckoutPresenter page;

    public CashierCallback(CheckoutPresenter presenter) {
        this.page = presenter;
    }

    @Override
    public void onFinish(String orderId, String newCashierExist, String payMethod, String isCollecting, String payResult, String failCode) {
        this.page.cashierOrderId = orderId;
        Analytics.getOrderService().startOrderPayment(this.page.mContext, orderId, "from_page_checkout", null, null);
    }

    @Override
    public void onFail(String failCode, String errorMsg) {
        this.page.callback.showToast(errorMsg);
    }

    @Override
    public void onStart() {
        this.page.callback.showToast(this.page.mContext.getString(CashierStrings.common_no_data_tips));
    }
}
