package unnamed;

import android.content.Context;

import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

public class CashierPayCallback extends ICashierService.PayCallback {

    public final VoucherPresenter presenter;
    public final Context context;
    public final ICashierService.PayRequest orderInfo;

    public CashierPayCallback(VoucherPresenter presenter, Context context, ICashierService.PayRequest orderInfo) {
        this.presenter = presenter;
        this.context = context;
        this.orderInfo = orderInfo;
    }


    @Override
    public void onResult(String code, String message, String channel) {
        // Only the success code records the channel; any other code is ignored.
        if(EnumStatus.SUCCESS.code.equals(code)){
            presenter.channel = channel;
        }
    }

    @Override
    public void onError(String errCode, String errMsg, String orderId) {
        // Error path: result page with status "1", message errMsg and fixed channel "21", then this
        // screen closes.
        BlueLog.info("GameBuy", StringUtils.concat(errCode, errMsg));
        HashMap<String, Object> map = new HashMap<>();
        map.put("pay_result_status", "1");
        map.put("pay_result_content", errMsg);
        map.put("pay_result_payment_channel", "21");
        StringUtils.openPage(StringUtils.putPairs(map, "pay_result_shopping_id", orderInfo.shopping_id, "PageFrom", "from_vmgoods_scan"),
                "/payresult/PayResultActivity", "ui", map);
        presenter.callback.finish();
    }

    @Override
    public void onFailure(String shoppingId, String data) {
        // Opens the result page with status "0" and the success text, the shopping id and the
        // result data.
        CacheUtils.putBoolean("BlueCoinsHasNew", true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pay_result_status", "0");
        map.put("pay_result_content", context.getString(StringResources2.orders_scan_pay_result_success_content));
        map.put("pay_result_payment_channel", "21");
        map.put("pay_result_data", data);
        StringUtils.openPage(StringUtils.putPairs(map, "pay_result_shopping_id", shoppingId, "PageFrom", "from_vmgoods_scan"),
                "/payresult/PayResultActivity", "ui", map);
        presenter.callback.finish();
    }

    /**
     * Cancel keeps the screen open and offers cash payment for msg.
     */
    @Override
    public void onCancel(String msg, String orderId) {
        presenter.callback.showPayByCashDialog(msg);
    }
}
