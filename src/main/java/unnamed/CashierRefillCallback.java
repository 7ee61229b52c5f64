/*
 * Reacts to the steps of a cashier password flow for counter refill. onStart shows a toast, and
 * onFail passes the status and message to the presenter's failure handler. onFinish shows the
 * loading state and asks the gateway service for a barcode. The request runs on a background
 * scheduler and delivers on the main thread to TescoRefillCallback, which gets the presenter and
 * the activity's loading dialog. Of the arguments to onFinish, only barcode is used.
 */
package unnamed;

import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.casher.tesco.CounterRefillActivity;
import asia.bluepay.client.business.module.casher.tesco.CounterRefillPresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class CashierRefillCallback implements ICashierService.PwdCallback {

    public final CounterRefillPresenter presenter;

    public CashierRefillCallback(CounterRefillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish(String barcode, String paymentAmount, String cashierTopupPromotions, String cashierCommission, String cashbackProgramCommPromoNames, String shopId) {
        presenter.showLoadingState(true);
        // LinkedHashMap keeps the parameters in the order they are put.
        HashMap<String, String> params2 = new LinkedHashMap<>();
        params2.put("api", "1");
        params2.put("lang", LanguageUtils.getCurrentLanguage());
        params2.put("shoppingId", AppHelper.nullToEmpty(barcode));
        params2.put("req0", "");
        params2.put("req1", "");
        params2.put("req2", "");
        ServiceClientFactory.getGatewayService(TescoPaymentApi.class).getTescoBarcode(params2)
                .subscribeOn(Schedulers.b).observeOn(MainThreadScheduler.mainThread())
                .subscribe(new TescoRefillCallback(presenter, ((CounterRefillActivity) presenter.view).getLoadingDialog()));
    }

    @Override
    public void onFail(String status, String msg) {
        CounterRefillPresenter.handleFailure(presenter, status, msg);
    }

    @Override
    public void onStart() {
        Toast.makeText(presenter.getContext2(), R.string.BC814, Toast.LENGTH_SHORT).show();
    }
}
