/*
 * Turns cashier pay results into a visit to the pay-result route and then closes the presenter's
 * activity.
 */
package unnamed;

import asia.bluepay.client.R;
import android.app.Activity;

import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

public class CashierResultCallback5 extends ICashierService.PayCallback {
    /**
     * presenter.view is cast to Activity for strings and finish(), so it must be an Activity.
     */
    public final BasePresenter<?> presenter;

    public CashierResultCallback5(BasePresenter<?> presenter) {
        this.presenter = presenter;
    }

    @Override // asia.bluepay.wallet.service.cashier.ICashierService.PayCallback
    public void onFailure(String shoppingId, String data) {
        // onFailure sends status "0" with the top-up success text and channel "22", plus the
        // shopping id and data.
        HashMap buildMap = StringUtils.buildMap("pay_result_status", "0");
        buildMap.put("pay_result_content", ((Activity) this.presenter.view).getString(R.string.pay_result_topup_success_content));
        buildMap.put("pay_result_payment_channel", "22");
        StringUtils.openRoute(StringUtils.putParams(buildMap, "pay_result_shopping_id", shoppingId, "pay_result_data", data), "/payresult/PayResultActivity", "ui", buildMap);
        // Before finishing, this path sets the value under the popcorn cache key to "1".
        String popcornCacheKey = ResourceUtil.getPopcornCacheKey();
        CacheUtils.putString2(popcornCacheKey, "1");
        ((Activity) this.presenter.view).finish();
    }

    @Override // asia.bluepay.wallet.service.cashier.ICashierService.PayCallback
    public void onError(String errCode, String errMsg, String orderId) {
        // Logs under tag GameBuy and shows the pay-result page with status "1" and message errMsg.
        // It then closes the screen without touching the popcorn flag.
        BlueLog.info("GameBuy", StringUtils.joinKeyValue(errCode, errMsg), new Object[0]);
        HashMap hashMap = new HashMap();
        hashMap.put("pay_result_status", "1");
        hashMap.put("pay_result_content", errMsg);
        StringUtils.openRoute("/payresult/PayResultActivity", "ui", hashMap);
        ((Activity) this.presenter.view).finish();
    }
}
