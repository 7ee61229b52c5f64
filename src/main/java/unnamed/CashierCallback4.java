/*
 * Receives the cashier payment outcome for a money-packet order and acts on the input screen held
 * by the presenter. The presenter, request and order are captured at construction and never
 * reassigned. presenter.view is cast to MoneyPacketInputActivity and to Context, so it must be
 * that activity. Errors are routed to the pay result page instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketInputActivity;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketInputActivityPresenter;
import asia.bluepay.client.business.module.moneypacket.bean.MoneyPacketExtEntity;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketReadyActivity;
import asia.bluepay.client.business.module.moneypacket.bean.BigcCreateOrderEntity;
import asia.bluepay.wallet.payresult.bean.PayResultEntity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import org.greenrobot.eventbus.EventBus;

public class CashierCallback4 extends ICashierService.PayCallback {

    public final MoneyPacketInputActivityPresenter presenter;
    public final MoneyPacketExtEntity packetRequest;
    public final BigcCreateOrderEntity entity;

    public CashierCallback4(MoneyPacketInputActivityPresenter presenter, MoneyPacketExtEntity packetRequest, BigcCreateOrderEntity entity) {
        this.presenter = presenter;
        this.packetRequest = packetRequest;
        this.entity = entity;
    }

    @Override
    public void onFailure(String outerId, String resultStr) {
        // For an IM packet (isImRedPack), resultStr is read as JSON for payinnerId and posted with the
        // target id, outer id and packet description, then the input screen closes. Otherwise the
        // ready screen opens and the input screen stays.
        if (presenter.isImRedPack) {
            // Only payinnerId is read from the parsed result. Gson returns null for null or empty
            // input.
            PayResultEntity resultEntity = GsonHelper.getGson().fromJson(resultStr, PayResultEntity.class);
            EventBus.getDefault().post(new PushTokenInfo(presenter.groupId, outerId, resultEntity.payinnerId, packetRequest.getPacketScription()));
            ((MoneyPacketInputActivity) presenter.view).finish();
        } else {
            //跳转待领取
            Intent mIntent = new Intent((Context) presenter.view,
                    MoneyPacketReadyActivity.class);
            // The extras give the ready screen the order id (outerId), the order's payment channel
            // and a fixed type of "1".
            mIntent.putExtra("intent_string_shoppingid", outerId);
            mIntent.putExtra("intent_string_paymentchannel", entity.getPaymentChannel());
            mIntent.putExtra("intent_string_type", "1");
            ((MoneyPacketInputActivity) presenter.view).startActivity(mIntent);
        }
    }

    @Override
    public void onError(String outerId, String mark, String msg) {
        // Any error opens the pay result page with status "1". The page content comes from mark;
        // msg and outerId are not passed on.
        StringUtils.navigate("/payresult/PayResultActivity", "ui", StringUtils.mapOf("pay_result_status", "1", "pay_result_content", mark));
    }
}
