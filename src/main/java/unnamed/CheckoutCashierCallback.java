/*
 * Each pay outcome routes through StringUtils.routeTo to /payresult/PayResultActivity with a map
 * of string extras, then finishes the checkout through presenter.callback; onResult only updates
 * presenter.cashierOrderId.
 */
package unnamed;

import android.text.TextUtils;

import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

/**
 * Result of the checkout's simple pay: opens the pay-result page (status "0" paid, "1" failed) and
 * closes the checkout; a created cashier order id is kept so the order is not edited any more.
 */
public class CheckoutCashierCallback extends ICashierService.PayCallback {

    public final CheckoutPresenter presenter;

    public CheckoutCashierCallback(CheckoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String shoppingId, String data) {
        // Without a presenter callback the method returns before routing, since both the page
        // source and finish go through that callback.
        if (!presenter.hasCallback()) {
            return;
        }
        // Routes with status "0", the success content string, the shopping id, the raw data and
        // payment channel "43".
        HashMap<String, String> params = StringUtils.newSingleMap("pay_result_status", "0");
        params.put("pay_result_content", presenter.mContext.getString(R.string.orders_pay_result_success_content));
        params.put("pay_result_shopping_id", shoppingId);
        params.put("pay_result_data", data);
        params.put("pay_result_payment_channel", "43");
        params.put("PageFrom", presenter.callback.getPageFrom());
        // The vm id is added only when non-empty; a null or "" vmId leaves the key out.
        if (!TextUtils.isEmpty(presenter.vmId)) {
            params.put("pay_result_vm_id", presenter.vmId);
        }
        StringUtils.routeTo("/payresult/PayResultActivity", "ui", params);
        presenter.callback.finish();
    }

    @Override
    public void onError(String code, String message, String data) {
        if (!presenter.hasCallback()) {
            return;
        }
        HashMap<String, String> params = StringUtils.newMap("pay_result_status", "1", "pay_result_content", message);
        params.put("PageFrom", presenter.callback.getPageFrom());
        StringUtils.routeTo("/payresult/PayResultActivity", "ui", params);
        presenter.callback.finish();
    }

    @Override
    public void onResult(String code, String message, String cashierOrderID) {
        // SUCCESS keeps the new id and ORDER_TIME_OUT clears it to ""; any other code leaves the
        // stored id unchanged.
        if (EnumStatus.SUCCESS.code.equals(code)) {
            presenter.cashierOrderId = cashierOrderID;
        } else if (EnumStatus.ORDER_TIME_OUT.code.equals(code)) {
            presenter.cashierOrderId = "";
        }
    }
}
