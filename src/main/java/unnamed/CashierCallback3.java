/*
 * Handles the two cashier payment outcomes: it builds result parameters, routes to the payment
 * result screen, then finishes the presenter's view.
 */
package unnamed;

import asia.bluepay.client.R;
import android.app.Activity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

/**
 * Both outcomes open /payresult/PayResultActivity and then finish the ticket order screen. The
 * presenter's view must be the ticket order activity (SF or Major).
 */
public class CashierCallback3 extends ICashierService.PayCallback {

    public final BasePresenter<?> presenter;

    public CashierCallback3(BasePresenter<?> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String shoppingId, String data) {
        // Failure sends status "0", channel "40" and the content string, with shopping id and data
        // added through StringUtils.putEntries.
        HashMap<String, String> params = StringUtils.mapOf("pay_result_status", "0");
        params.put("pay_result_content", presenter.getContext().getString(R.string.pay_result_topup_success_content));
        params.put("pay_result_payment_channel", "40");
        StringUtils.navigateWith(StringUtils.putEntries(params, "pay_result_shopping_id", shoppingId, "pay_result_data", data),
                "/payresult/PayResultActivity", "ui", params);
        ((Activity) presenter.view).finish();
    }

    @Override
    public void onError(String shoppingId, String message, String data) {
        // Error sends status "1" with the given message as content. The cast to Activity throws
        // ClassCastException if presenter.view is not an Activity.
        StringUtils.navigate("/payresult/PayResultActivity", "ui", StringUtils.mapOfTwo(
            "pay_result_status", "1",
            "pay_result_content", message));
        ((Activity) presenter.view).finish();
    }
}
