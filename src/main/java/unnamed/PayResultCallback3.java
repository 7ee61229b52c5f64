/*
 * Cashier callback for bill payment that sends both failed and errored payments to the pay result
 * page. Failures carry status "0", a localized progress text, the shopping id and the pay data,
 * and they also post finish events. Errors carry status "1" and the cashier's message only.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.billpayment.BillPaymentPayeeActivity;
import asia.bluepay.client.business.module.billpayment.BillPaymentPayeeActivityPresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

public class PayResultCallback3 extends ICashierService.PayCallback {
    public final BillPaymentPayeeActivityPresenter presenter;
    public PayResultCallback3(BillPaymentPayeeActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String shoppingId, String payData) {
        HashMap<String, String> extras = StringUtils.singleEntryMap("pay_result_status", "0");
        // The content text is read through the presenter's view, so that view must still be a
        // BillPaymentPayeeActivity when the cashier calls back.
        extras.put("pay_result_content", ((BillPaymentPayeeActivity) presenter.view).getString(R.string.billpayment_pay_progress_content_1));
        HashMap<String, String> requestExtras = StringUtils.putPairs(extras, "pay_result_shopping_id", shoppingId,
                "pay_result_data", payData);
        HashMap<String, String> intentExtras = extras;
        StringUtils.routeWithExtras(requestExtras, "/payresult/PayResultActivity", "ui", intentExtras);
        // The bill payment pages behind the result page close.
        org.greenrobot.eventbus.EventBus.getDefault().post(new FinishEvent());
        org.greenrobot.eventbus.EventBus.getDefault().post(new SearchFinishEvent());
    }

    @Override
    public void onError(String shoppingId, String msg, String payData) {
        // Unlike onFailure, this posts no finish events and passes no shopping id or pay data.
        HashMap<String, String> requestExtras = StringUtils.twoEntryMap("pay_result_status", "1", "pay_result_content", msg);
        StringUtils.openRoute("/payresult/PayResultActivity", "ui", requestExtras);
    }
}
