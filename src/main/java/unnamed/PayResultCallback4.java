/*
 * Payment callback for the vending order confirm screen that routes both outcomes to the pay
 * result page. Each outcome hides loading, builds a string map that travels as the "ui" extra, and
 * adds the order-list close link when the order has no vending machine id.
 */
package unnamed;

import asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActPresenter;
import asia.bluepay.wallet.orders.page.confirmTH.VMPayOrderConfirmActivity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class PayResultCallback4 extends ICashierService.PayCallback {
    public final VMPayOrderConfirmActPresenter presenter;
    public final ICashierService.PayRequest paymentInfo;

    public PayResultCallback4(VMPayOrderConfirmActPresenter presenter, ICashierService.PayRequest paymentInfo) {
        super();
        this.presenter = presenter;
        this.paymentInfo = paymentInfo;
    }

    /**
     * This path reports status "0" with the success content text, flags pick-up codes for re-sync,
     * and finishes the confirm activity.
     */
    @Override
    public void onFailure(String reference, String message) {
        ((VMPayOrderConfirmActivity) presenter.view).hideLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("pay_result_status", "0");
        map.put("pay_result_content", presenter.getContext2().getString(StringResources2.orders_pay_result_success_content));
        map.put("pay_result_shopping_id", reference);
        map.put("pay_result_data", message);
        map.put("pay_result_payment_channel", paymentInfo.payment_channel);
        map.put("PageFrom", ((VMPayOrderConfirmActivity) presenter.view).mPageFrom);
        // The map must be complete before navigation, because it is passed as the serializable
        // extra at that point.
        closeToOrderList(map);

        // flag the pick-up codes for re-sync
        CacheUtils.putBoolean("me_need_sync_pick_up_code", true);

        //go to the result page
        ARouter.getInstance().build("/payresult/PayResultActivity")
                .withSerializable("ui", map)
                .navigation();
        ((VMPayOrderConfirmActivity) presenter.view).finish();
    }

    @Override
    public void onError(String errorCode, String errorMsg, String orderId) {
        ((VMPayOrderConfirmActivity) presenter.view).hideLoading();
        HashMap<String, String> map = new HashMap<>();
        // Reports status "1" with the error message; unlike onFailure, it sets no re-sync flag and
        // leaves the confirm activity open.
        map.put("pay_result_status", "1");
        map.put("pay_result_content", errorMsg);
        map.put("PageFrom", ((VMPayOrderConfirmActivity) presenter.view).mPageFrom);
        closeToOrderList(map);
        ARouter.getInstance().build("/payresult/PayResultActivity")
                .withSerializable("ui", map)
                .navigation();
    }

    /**
     * Goods bought from no machine (the mart's, a flash sale's) are an order of the shopping order list, which the
     * result's close opens, as the order payments do; a machine's purchase keeps the pickup codes.
     */
    public final void closeToOrderList(HashMap<String, String> map) {
        // Only an empty or null vmId adds the close link; otherwise the map is left unchanged.
        if (android.text.TextUtils.isEmpty(((VMPayOrderConfirmActivity) presenter.view).vmId)) {
            map.put("pay_result_close_link", "/orders/orderList");
        }
    }
}
