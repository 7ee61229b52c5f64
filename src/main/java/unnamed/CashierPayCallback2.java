/*
 * Turns a cashier pay outcome into a navigation to /payresult/PayResultActivity, then closes the
 * presenter's view. Both callbacks build a string map of result fields and add the presenter's
 * package name. They pass the map and the order id to buildPostcard, attach the same map as the
 * serializable "ui" extra, and navigate before finishing the view.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.apppay.ThirdPayOrderActivityPresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

public class CashierPayCallback2 extends ICashierService.PayCallback {

    public final ThirdPayOrderActivityPresenter presenter;

    public CashierPayCallback2(ThirdPayOrderActivityPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * This path fills status 0, the top-up success text, code BC200, the shopping id and the raw
     * data.
     */
    @Override
    public void onFailure(String shoppingId, String data) {
        ThirdPayOrderActivityPresenter presenter = this.presenter;

        HashMap<String, String> results = StringUtils.resultParams(
                "pay_result_status",
                "0"
        );
        results.put("pay_result_content", presenter.view.getString(R.string.pay_result_topup_success_content));
        results.put("pay_result_shopping_id", shoppingId);
        results.put("pay_result_data", data);
        results.put("pay_sdk_result_code", "BC200");
        results.put("pay_sdk_result_pkg", presenter.packageName);

        StringUtils.buildPostcard(results,
                "pay_sdk_result_orderid", presenter.orderId,
                "/payresult/PayResultActivity")
                .withSerializable("ui", results)
                .navigation();
        presenter.view.finish();
    }

    /**
     * This path reports status 1, with the server message as the content and the error code passed
     * on unchanged; no shopping id or data is added.
     */
    @Override
    public void onError(String code, String message, String data) {
        ThirdPayOrderActivityPresenter presenter = this.presenter;

        HashMap<String, String> results = StringUtils.failureParams(
                "pay_result_status",
                "1",
                "pay_result_content",
                message
        );
        results.put("pay_sdk_result_code", code);
        results.put("pay_sdk_result_pkg", presenter.packageName);

        StringUtils.buildPostcard(results,
                "pay_sdk_result_orderid", presenter.orderId,
                "/payresult/PayResultActivity")
                .withSerializable("ui", results)
                .navigation();
        presenter.view.finish();
    }
}
