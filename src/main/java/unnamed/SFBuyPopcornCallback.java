/*
 * Handles the response to a popcorn order. On success, it builds a cashier pay request from the
 * presenter's view and fields plus the returned order id, and passes it to the cashier service,
 * which reports the payment result to CashierResultCallback5. No-data and failure responses appear
 * as short toasts. The presenter's view is cast to Context, Activity and SFBuyPopcornActivity, so
 * it must be an SFBuyPopcornActivity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFBuyPopcornActivity;
import asia.bluepay.client.business.module.sf.SFBuyPopcornActivityPresenter;
import asia.bluepay.client.business.module.sf.bean.SFBuyPopcorninfo;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.service.cashier.ICashierService;

public class SFBuyPopcornCallback extends ApiCallback<SFBuyPopcorninfo> {
    public final SFBuyPopcornActivityPresenter presenter;

    public SFBuyPopcornCallback(SFBuyPopcornActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SFBuyPopcorninfo data) {
        ICashierService.PayRequest request = new ICashierService.PayRequest();
        request.context = (Context) presenter.view;
        request.payment_channel = "22";
        request.tradeName = ((SFBuyPopcornActivity) presenter.view).getString(R.string.popcorn_buy_paydialog_title);
        request.discount_price = presenter.popcornName;
        // The order id returned by this request becomes the payment id, so data.data must not be
        // null here.
        request.id = data.data.order_id;
        request.msisdn = UserSession.getInstance().getMsisdn();
        request.product_price = presenter.popcornTag;
        Analytics.getCashierService().pay("TH", (Activity) presenter.view, request, new CashierResultCallback5(presenter));
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        StringUtils.showNoDataError(e, ((SFBuyPopcornActivity) presenter.view).getApplicationContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String errorCode, String message) {
        // The server's message is shown unchanged.
        Toast.makeText(((SFBuyPopcornActivity) presenter.view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
