/*
 * Receives the cashier's payment outcome for a BigC money-packet order and sends the user to the
 * next screen. On failure it opens the money-packet ready screen with the shopping id, the order's
 * payment channel and type "1". The presenter's view must be a BigCInputActivity, since it is cast
 * both to Context and to that activity. On error it navigates to the pay result route with status
 * "1" and the error description.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import asia.bluepay.client.business.module.moneypacket.BigCInputActivity;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketReadyActivity;
import asia.bluepay.client.business.module.moneypacket.bean.BigcCreateOrderEntity;
import asia.bluepay.wallet.service.cashier.ICashierService;

public class PayPageBridge extends ICashierService.PayCallback {
    public final BigCCreateOrderCallback outer;
    public final BigcCreateOrderEntity orderEntity;

    public PayPageBridge(BigCCreateOrderCallback host, BigcCreateOrderEntity entity) {
        outer = host;
        orderEntity = entity;
    }

    @Override
    public void onFailure(String shoppingId, String transactionNo) {
        Intent intent = new Intent((Context) outer.presenter.view, MoneyPacketReadyActivity.class);
        intent.putExtra("intent_string_shoppingid", shoppingId);
        intent.putExtra("intent_string_paymentchannel", orderEntity.getPaymentChannel());
        intent.putExtra("intent_string_type", "1");
        ((BigCInputActivity) outer.presenter.view).startActivity(intent);
    }

    @Override
    public void onError(String status, String desc, String payResult) {
        StringUtils.navigate("/payresult/PayResultActivity", "ui", StringUtils.buildParams(
                "pay_result_status","1",
                "pay_result_content", desc));
    }
}
