/*
 * Responds to cashier payment callbacks by calling StringUtils.navigate toward the
 * "/payresult/PayResultActivity" route, with parameters built from the outcome.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.TransferAccountDetailActivity;
import asia.bluepay.client.business.module.transfer.TransferDetailActivityPresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

public class PayResultCallback6 extends ICashierService.PayCallback {
    public final TransferDetailActivityPresenter presenter;

    public PayResultCallback6(TransferDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String out_trade_no, String errorCode) {
        // The failure map starts with status "0", then gets a content string read from the
        // presenter's view, which must be a TransferAccountDetailActivity or the cast throws, and
        // channel "11"; the trade number and error code go through putPairs.
        HashMap<String, Object> params = StringUtils.singleParam("pay_result_status", "0");
        params.put("pay_result_content",
                ((TransferAccountDetailActivity) presenter.view).getString(R.string.pay_result_topup_success_content));
        params.put("pay_result_payment_channel", "11");
        StringUtils.navigate(StringUtils.putPairs(params,
                "pay_result_shopping_id",
                out_trade_no,
                "pay_result_data", errorCode), "/payresult/PayResultActivity"
                , "ui"
                , params);
    }

    @Override
    public void onError(String out_trade_no, String errorCode, String errorMsg) {
        // The error path sends status "1" with the error code as content, built by twoParams
        // rather than the failure map.
        StringUtils.navigate("/payresult/PayResultActivity"
                , "ui"
                , StringUtils.twoParams("pay_result_status", "1", "pay_result_content", errorCode));
    }
}
