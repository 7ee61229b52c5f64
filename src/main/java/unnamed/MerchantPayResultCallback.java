package unnamed;

import android.widget.Toast;

import asia.bluepay.client.business.module.merchantreceive.bean.MerchantReceiveCreateOrderDataEntity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import org.greenrobot.eventbus.EventBus;

/**
 * The cashier's answer for a paid payment request: a paid order reloads the request list, an
 * error shows its message.
 */
public class MerchantPayResultCallback extends ICashierService.PayCallback {
    public final MerchantReceiveCallback callback;
    public final MerchantReceiveCreateOrderDataEntity order;

    public MerchantPayResultCallback(MerchantReceiveCallback callback, MerchantReceiveCreateOrderDataEntity order) {
        this.callback = callback;
        this.order = order;
    }

    /**
     * Called with the shopping id and the result data once the order is paid, as in the
     * other pay callbacks.
     */
    @Override
    public void onFailure(String shoppingId, String data) {
        EventBus.getDefault().post(new BillListRefreshEvent());
    }

    @Override
    public void onError(String errCode, String errMsg, String orderId) {
        Toast.makeText(callback.activity.getApplicationContext(), errMsg, Toast.LENGTH_SHORT).show();
    }
}
