/*
 * Handles the reply to an order-creation request. On success it fills a cashier pay request from
 * the returned order and the presenter's fields, then starts the cashier pay flow from the
 * presenter's view. On no-data or failure it shows the error as a short toast. The presenter's
 * view is cast to Context, Activity and BigCInputActivity, so it must be that activity. The
 * loading dialog is passed to the ApiCallback superclass.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.BigCInputActivity;
import asia.bluepay.client.business.module.moneypacket.BigCInputActivityPresenter;
import asia.bluepay.client.business.module.moneypacket.bean.BigcCreateOrderEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.service.cashier.ICashierService;

/**
 * 创建订单回调
 *
 */
public class BigCCreateOrderCallback extends ApiCallback<BigcCreateOrderEntity> {
    public final BigCInputActivityPresenter presenter;

    public BigCCreateOrderCallback(BigCInputActivityPresenter presenter, Dialog loadingDialog) {
        super(loadingDialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BigcCreateOrderEntity content) {
        // Any failure while building or launching the payment is printed and shown to the user as
        // a short message.
        try {
            String tid = content.getProductId();
            ICashierService.PayRequest payRequest = new ICashierService.PayRequest();
            // presenter.view must be a Context here and an Activity below; a failed cast lands in
            // the catch block and is shown as a toast.
            payRequest.context = (Context) presenter.view;
            payRequest.payment_channel = content.getPaymentChannel();
            payRequest.tradeName = ((BigCInputActivity) presenter.view).getString(R.string.money_packet_bigc_paymanager_name);
            // The fields are mapped as written: the presenter's card number goes into
            // discount_price and its channel code into product_price.
            payRequest.discount_price = presenter.cardNumber;
            payRequest.id = tid;
            payRequest.msisdn = UserConfig.getInstance().getMsisdn();
            payRequest.product_price = presenter.channelCode;
            // Payment starts with region "TH", the presenter's activity as host, and a
            // PayPageBridge built from this callback and the returned order.
            Analytics.cashierService().pay("TH", (Activity) presenter.view, payRequest, new PayPageBridge(this, content));
        } catch (Throwable e) {
            e.printStackTrace();
            if (presenter.view instanceof Context) {
                // Falls back to toString() when the exception has no message, so the toast never
                // gets null text.
                String msg = e.getMessage() != null ? e.getMessage() : e.toString();
                Toast.makeText(((Context) presenter.view).getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // Hands the no-data exception to StringUtils.toastError with the application context and a
        // short duration.
        StringUtils.toastError(e, ((BigCInputActivity) presenter.view).getApplicationContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String code, String msg) {
        // The server message is shown as it is; the error code is not used.
        Toast.makeText(((BigCInputActivity) presenter.view).getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
