/*
 * Receives the cashier's payment outcome for the McDonald's screen and opens the pay result page.
 * onFailure hides the loading state and passes status "0" to the page, along with a content
 * string, the order id, the pickup code and the request's payment channel; it also sets the cached
 * flag me_need_sync_pick_up_code to true. onError hides loading and passes status "1" with the
 * error message. Both callbacks send the map under the key "ui".
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.mcdonald.ui.activity.McDonaldMainActivity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class CashierPayResultCallback extends ICashierService.PayCallback {

    public final McDonaldMainActivity activity;
    /**
     * The request is kept only so that onFailure can report its payment_channel.
     */
    public final ICashierService.PayRequest request;

    public CashierPayResultCallback(McDonaldMainActivity activity, ICashierService.PayRequest payRequest) {
        this.activity = activity;
        this.request = payRequest;
    }

    @Override
    public void onFailure(String orderId, String pickupCode) {
        activity.hideLoading();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("pay_result_status", "0");
        map.put("pay_result_content", activity.getString(R.string.pay_result_topup_success_content));
        map.put("pay_result_shopping_id", orderId);
        map.put("pay_result_data", pickupCode);
        map.put("pay_result_payment_channel", request.payment_channel);
        UnReadManager.getInstance();
        CacheUtils.putBoolean("me_need_sync_pick_up_code", true);
        // The map is attached as a Serializable extra, so every value put into it must be
        // serializable.
        ARouter.getInstance().build("/payresult/PayResultActivity")
                .withSerializable("ui", map).navigation();
    }

    @Override
    public void onError(String errorCode, String msg, String shoppingOrderId) {
        activity.hideLoading();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("pay_result_status", "1");
        map.put("pay_result_content", msg);
        // This call uses the StringUtils navigation helper, not ARouter directly, but it targets
        // the same route and extra key as onFailure.
        StringUtils.navigate("/payresult/PayResultActivity", "ui", map);
    }
}
