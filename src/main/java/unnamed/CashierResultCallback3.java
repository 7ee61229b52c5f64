/*
 * Turns cashier payment callbacks into navigation to the pay result screen. onFailure posts a
 * VoucherChangedEvent on the default EventBus, then opens the result route with status "0",
 * channel "35", the shopping id and the data. onError opens the same route with status "1" and the
 * memberId argument as the shown content.
 */
package unnamed;

import asia.bluepay.client.business.module.voucher.bigc.BigCBuyActivity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CashierResultCallback3 extends ICashierService.PayCallback {


    public CashierResultCallback3(VoucherBuyPresenter presenter) {

    }

    @Override
    public void onFailure(String shoppingId, String data) {
        EventBus.getDefault().post(new BigCBuyActivity.VoucherChangedEvent());

        HashMap param = new HashMap<>();
        param.put("pay_result_status", "0");
        param.put("pay_result_payment_channel", "35");
        StringUtils.navigateWith(StringUtils.putEntries(param, "pay_result_shopping_id", shoppingId, "pay_result_data", data),
                "/payresult/PayResultActivity", "ui", param);
    }

    @Override
    public void onError(String shoppingId, String memberId, String requestTime) {
        StringUtils.navigate("/payresult/PayResultActivity", "ui",
                StringUtils.createMap("pay_result_status", "1", "pay_result_content", memberId));
    }


}
