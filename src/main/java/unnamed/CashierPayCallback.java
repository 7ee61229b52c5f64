package unnamed;

import android.content.Context;

import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

public class CashierPayCallback extends ICashierService.PayCallback {

    public final VoucherPresenter presenter;
    public final Context context;
    public final ICashierService.PayRequest orderInfo;

    public CashierPayCallback(VoucherPresenter PayOrderActPresenter, Context context, ICashierService.PayRequest orderInfo) {
        this.presenter = PayOrderActPresenter;
        this.context = context;
        this.orderInfo = orderInfo;
    }


    @Override
    public void onResult(String s, String s1, String s2) {
        // Only the success code records the channel s2; any other code is ignored.
        if(EnumStatus.SUCCESS.code.equals(s)){
            presenter.channel = s2;
        }
    }

    @Override
    public void onError(String s, String s1, String s2) {
        // Error path: result page with status "1", message s1 and fixed channel "21", then this
        // screen closes.
        BlueLog.info("GameBuy", StringUtils.concat(s, s1));
        HashMap<String, Object> map = new HashMap<>();
        map.put("pay_result_status", "1");
        map.put("pay_result_content", s1);
        map.put("pay_result_payment_channel", "21");
        StringUtils.openPage(StringUtils.putPairs(map, "pay_result_shopping_id", orderInfo.shopping_id, "PageFrom", "from_vmgoods_scan"),
                "/payresult/PayResultActivity", "ui", map);
        ((PayOrderView) presenter.callback).finish();
    }

    @Override
    public void onFailure(String s, String s1) {
        // Opens the result page with status "0" and the success text. s is passed as the shopping
        // id and s1 as the result data.
        CacheUtils.putBoolean("BlueCoinsHasNew", true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pay_result_status", "0");
        map.put("pay_result_content", context.getString(StringResources2.orders_scan_pay_result_success_content));
        map.put("pay_result_payment_channel", "21");
        map.put("pay_result_data", s1);
        StringUtils.openPage(StringUtils.putPairs(map, "pay_result_shopping_id", s, "PageFrom", "from_vmgoods_scan"),
                "/payresult/PayResultActivity", "ui", map);
        ((PayOrderView) presenter.callback).finish();
    }

    /**
     * Cancel keeps the screen open and offers cash payment for s.
     */
    @Override
    public void onCancel(String s, String s1) {
        ((PayOrderView) presenter.callback).showPayByCashDialog(s);
    }
}
