/*
 * Routes the cashier's outcome for a shop-scan order to the pay result page through ARouter,
 * carrying a string map under "ui". Success fills that map from the cashier's reply and the stored
 * request, while an error carries only a status and the message. Both paths finish the order
 * activity afterwards.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.QRScan.ShopScan.ShopQrScanOrderActivity;
import asia.bluepay.client.business.module.QRScan.ShopScan.ShopQrScanOrderActivityPresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

/**
 * Cashier result of a shop-scan order: the pay result page opens with the outcome and the order
 * page closes.
 */
public class PayCallback extends ICashierService.PayCallback {
    public final ShopQrScanOrderActivityPresenter presenter;
    public final ICashierService.PayRequest payRequest;

    public PayCallback(ShopQrScanOrderActivityPresenter presenter, ICashierService.PayRequest payRequest) {
        this.presenter = presenter;
        this.payRequest = payRequest;
    }

    /** The cashier's success: the shopping id and the pay result as JSON. */
    @Override
    public void onFailure(String shoppingId, String data) {
        // attachedView must be a ShopQrScanOrderActivity, or this cast throws ClassCastException.
        // onError relies on the same cast.
        ShopQrScanOrderActivity activity = (ShopQrScanOrderActivity) presenter.attachedView;
        HashMap<String, String> ui = new HashMap<>();
        // "0" marks success for the result page, and onError sends "1".
        ui.put("pay_result_status", "0");
        ui.put("pay_result_content", activity.getString(R.string.pay_result_topup_success_content));
        ui.put("pay_result_shopping_id", shoppingId);
        ui.put("pay_result_data", data);
        // The channel comes from the request given at construction, not from the cashier's reply.
        ui.put("pay_result_payment_channel", payRequest.payment_channel);
        ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable("ui", ui).navigation();
        // Finished after navigating, so the result page replaces the order page.
        activity.finish();
    }

    @Override
    public void onError(String code, String message, String data) {
        // The error map carries only the status and the server's message, with no shopping id or
        // data.
        HashMap<String, String> ui = new HashMap<>();
        ui.put("pay_result_status", "1");
        ui.put("pay_result_content", message);
        ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable("ui", ui).navigation();
        ((ShopQrScanOrderActivity) presenter.attachedView).finish();
    }
}
