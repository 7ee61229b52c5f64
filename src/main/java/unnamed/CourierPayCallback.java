/*
 * Turns cashier callbacks for a courier payment into the pay result screen and then closes the
 * paying activity. Both paths first post a PayFinishedEvent, then open the result route, then
 * finish presenter.view. That view must be a SkootarPayActivity, or the casts fail.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.SkootarPayActivity;
import asia.bluepay.client.business.module.skootar.SkootarPayActivityPresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CourierPayCallback extends ICashierService.PayCallback {
    public final SkootarPayActivityPresenter presenter;

    public CourierPayCallback(SkootarPayActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String memberId, String data) {
        EventBus.getDefault().post(new PayFinishedEvent());

        HashMap param = new HashMap<>();
        param.put("pay_result_status", "0");
        // Status "0" uses the string resource as content and the presenter's source as payment
        // channel, and also carries the member id and the data.
        param.put("pay_result_content", ((SkootarPayActivity)presenter.view).getString(R.string.pay_result_topup_success_content));
        param.put("pay_result_payment_channel", presenter.source);

        StringUtils.navigateWith(StringUtils.putEntries(param, "pay_result_shopping_id", memberId, "pay_result_data", data),
                "/payresult/PayResultActivity", "ui", param);
        ((SkootarPayActivity)presenter.view).finish();
    }

    @Override
    public void onError(String code, String msg, String order) {
        EventBus.getDefault().post(new PayFinishedEvent());
        HashMap param = new HashMap<>();
        param.put("pay_result_status", "1");
        // Status "1" shows the msg argument as the result content.
        param.put("pay_result_content", msg);
        StringUtils.navigate("/payresult/PayResultActivity", "ui", param);
        ((SkootarPayActivity)presenter.view).finish();
    }
}
