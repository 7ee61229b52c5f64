/*
 * Handles the outcome of a cashier payment started from the merchant QR input screen. Each outcome
 * opens the pay result route with a status and a content text, then finishes that screen. The
 * presenter's view is cast to MerchantQRCodeInputDetailActivity, so it must be one.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.merchant.MerchantQRCodeInputDetailActivity;
import asia.bluepay.client.business.module.merchant.MerchantQRCodeInputDetailActivityPresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

public class CashierResultCallback2 extends ICashierService.PayCallback {

    public final MerchantQRCodeInputDetailActivityPresenter presenter;
    public final String channel;

    public CashierResultCallback2(MerchantQRCodeInputDetailActivityPresenter presenter, String paymentChannel) {
        this.presenter = presenter;
        channel = paymentChannel;
    }

    @Override
    public void onFailure(String shoppingId, String data) {
        // Status "0" is sent together with the payment channel, and the shopping id and returned
        // data are added through putTwo before navigating.
        HashMap param = StringUtils.mapOf("pay_result_status", "0");
        param.put("pay_result_content",
                ((MerchantQRCodeInputDetailActivity) presenter.view).getString(R.string.pay_result_topup_success_content));
        param.put("pay_result_payment_channel", channel);
        StringUtils.navigate(StringUtils.putTwo(param, "pay_result_shopping_id", shoppingId, "pay_result_data", data),
                "/payresult/PayResultActivity", "ui", param);
        ((MerchantQRCodeInputDetailActivity) presenter.view).finish();
    }

    @Override
    public void onError(String errCode, String errMsg, String orderId) {
        // Status "1" carries only errMsg as its content; errCode and orderId are not passed to the
        // result screen.
        StringUtils.navigateTo("/payresult/PayResultActivity", "ui", StringUtils.mapOfTwo("pay_result_status", "1", "pay_result_content", errMsg));
        ((MerchantQRCodeInputDetailActivity) presenter.view).finish();
    }

}
