/*
 * Payment callback that opens the pay result screen with a "ui" map on both error and failure.
 */
package unnamed;

import asia.bluepay.wallet.bills.presenter.TopUpBillsDetailActivityPresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

public class PayResultServiceImpl extends ICashierService.PayCallback {

    public PayResultServiceImpl(TopUpBillsDetailActivityPresenter presenter) {
    }

    @Override
    public void onError(String code, String message, String value) {
        // Status "1" carries the message as the screen's content text.
        StringUtils.navigate("/payresult/PayResultActivity", "ui",
                StringUtils.mapOf("pay_result_status", "1", "pay_result_content", message));
    }

    @Override
    public void onFailure(String shoppingId, String data) {
        // Status "0" goes with the shopping id, and the postcard returned by putAndBuild then
        // carries this map as "ui".
        HashMap ui = StringUtils.mapOf("pay_result_status", "0", "pay_result_shopping_id", shoppingId);
        StringUtils.putAndBuild(ui, "pay_result_data", data, "/payresult/PayResultActivity")
                .withSerializable("ui", ui)
                .navigation();
    }
}
