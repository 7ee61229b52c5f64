/*
 * On a created order the observer fills a cashier PayRequest from the presenter's popcorn data,
 * its amount and the reply's order id, then starts the cashier with CashierResultCallback5;
 * no-data and failure replies end in a toast instead.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFBuyPopcornActivity;
import asia.bluepay.client.business.module.major.SFBuyPopcornActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFBuyPopcorninfo;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.service.cashier.ICashierService;

/**
 * A popcorn order created (Major) is paid through the cashier for the chosen amount.
 */
public class BuyPopcornObserver extends ApiCallback<SFBuyPopcorninfo> {
    public final SFBuyPopcornActivityPresenter presenter;

    public BuyPopcornObserver(SFBuyPopcornActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SFBuyPopcorninfo data) {
        // presenter.view must be the SFBuyPopcornActivity, which serves here as Context, Activity
        // and string source.
        SFBuyPopcornActivity activity = (SFBuyPopcornActivity) presenter.view;
        ICashierService.PayRequest request = new ICashierService.PayRequest();
        request.context = (Context) activity;
        request.payment_channel = "22";
        request.tradeName = activity.getString(R.string.popcorn_buy_paydialog_title);
        // Both prices scale with the chosen amount: the sale price gives discount_price and the
        // original price gives product_price, each through CommonUtils.multiplyAmount.
        request.discount_price = CommonUtils.multiplyAmount(presenter.popcornData.price, presenter.amount);
        // The order id comes from this reply, so the cashier pays the order just created.
        request.id = data.data.order_id;
        request.msisdn = UserSession.getInstance().getMsisdn();
        request.product_price = CommonUtils.multiplyAmount(presenter.popcornData.ori_price, presenter.amount);
        Analytics.getCashierService().pay("TH", (Activity) activity, request, new CashierResultCallback5(presenter));
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        StringUtils.showNoDataError(e, ((SFBuyPopcornActivity) presenter.view).getApplicationContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String errorCode, String message) {
        // The server's message is toasted as given.
        Toast.makeText(((SFBuyPopcornActivity) presenter.view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
