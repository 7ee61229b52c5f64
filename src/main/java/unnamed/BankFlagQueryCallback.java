/*
 * Handles the reply to a bank-flag query made while recharging. On success it sets the presenter's
 * recharge type from the reply's bank_flag, then builds a cashier pay request from presenter state
 * and the amount typed on the recharge screen. It stores that request on the presenter and starts
 * payment, and RechargePayCallback receives the result. On either error path it shows the same
 * short toast and starts no payment. The presenter's view must be a RechargeActivity, because
 * every path casts it to one.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.business.module.capitalflows.RechargeActivity;
import asia.bluepay.client.business.module.capitalflows.RechargeActivityPresenter;
import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.service.cashier.ICashierService;

public class BankFlagQueryCallback extends ApiCallback {

    /**
     * onSuccess both reads this presenter and writes to it: it sets lastRefillCode and
     * cashierRequest before the same presenter is handed to RechargePayCallback.
     */
    public final RechargeActivityPresenter presenter;

    public BankFlagQueryCallback(RechargeActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object response) {
        ResponseQUserInfo queryUserInfoResponse = (ResponseQUserInfo) response;
        String bankFlag = queryUserInfoResponse.bank_flag;
        // Bank flag "1" selects recharge type "3"; any other value selects "2"
        if (bankFlag.equals("0")) {
            presenter.lastRefillCode = "2";
        } else if (bankFlag.equals("1")) {
            presenter.lastRefillCode = "3";
        } else {
            presenter.lastRefillCode = "2";
        }
        RechargeActivityPresenter rechargePresenter = presenter;
        String msisdn = UserConfig.getInstance().getMsisdn();
        // Strips surrounding spaces and every comma, so " 1,250 " becomes "1250"; that one string
        // then fills both price fields below.
        String amount = ((RechargeActivity) rechargePresenter.view).moneyEditText.getText().toString().trim().replaceAll(",", "");
        ICashierService.PayRequest payRequest = new ICashierService.PayRequest();
        payRequest.type = rechargePresenter.lastRefillCode;
        payRequest.payment_channel = "9";
        payRequest.id = rechargePresenter.payTypeInfo.product_id;
        payRequest.msisdn = msisdn;
        payRequest.product_price = amount;
        payRequest.discount_price = amount;
        payRequest.dataSource = rechargePresenter.dataSource;
        payRequest.cardType = rechargePresenter.cardType;
        payRequest.creditCardChannel = rechargePresenter.creditCardChannel;
        payRequest.channel_type = rechargePresenter.channelType;
        // Stored before the pay call, which passes this stored field, so the presenter holds
        // exactly the request that was sent.
        rechargePresenter.cashierRequest = payRequest;
        Analytics.getCashierService().pay("TH", (Activity) rechargePresenter.view, rechargePresenter.cashierRequest, new RechargePayCallback(rechargePresenter));
    }

    @Override
    public void onNoData(BlueNoDataException noDataException) {
        Toast.makeText(((RechargeActivity) presenter.view).getApplicationContext(), "query bank flag failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String message) {
        // code and message are ignored; the user sees the same text as on the no-data path.
        Toast.makeText(((RechargeActivity) presenter.view).getApplicationContext(), "query bank flag failed", Toast.LENGTH_SHORT).show();
    }
}
