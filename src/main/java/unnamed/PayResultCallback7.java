/*
 * Cashier payment callback that sends failures and errors to the pay result route
 * "/payresult/PayResultActivity". A failure also posts a VoucherChangedEvent and passes the trade
 * number and the order entity's payment channel. An error passes only the error message.
 */
package unnamed;

import asia.bluepay.client.business.module.merchantreceive.bean.MerchantReceiveCreateOrderDataEntity;
import asia.bluepay.client.business.module.voucher.bigc.BigCBuyActivity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PayResultCallback7 extends ICashierService.PayCallback {

    public final MerchantReceiveCreateOrderDataEntity orderEntity;

    public PayResultCallback7(MerchantReceiveCallback merchantReceiveCallback, MerchantReceiveCreateOrderDataEntity orderEntity) {
        this.orderEntity = orderEntity;
    }

    @Override
    public void onFailure(String tradeNo, String msg) {
        EventBus.getDefault().post(new BigCBuyActivity.VoucherChangedEvent());
        HashMap<String, String> ui = new HashMap<>();
        // Status "0" marks a failure here, while onError sends "1"; both send the map under the
        // "ui" key.
        ui.put("pay_result_status", "0");
        // orderEntity and its getData() must be non-null, or this line throws before any
        // navigation happens.
        ui.put("pay_result_payment_channel", orderEntity.getData().getPaymentChannel());
        ui.put("pay_result_shopping_id", tradeNo);
        StringUtils.buildPostcard(ui, "pay_result_data", msg, "/payresult/PayResultActivity")
                .withSerializable("ui", ui).navigation();
    }

    @Override
    public void onError(String errorCode, String errorMessage, String errorType) {
        StringUtils.navigateTo("/payresult/PayResultActivity", "ui", StringUtils.toParamMap("pay_result_status", "1", "pay_result_content", errorMessage));
    }
}
