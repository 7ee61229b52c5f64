package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import asia.bluepay.client.business.module.QRScan.ShopScan.bean.ShopScanPayeeEntity;
import asia.bluepay.client.business.module.user.userinfo.bean.SimpleUserInfo;
import asia.bluepay.wallet.service.web.IAppWebBusiness;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;

/**
 * The mini-program business of the web pages' JS bridge, which Analytics.webBusiness() gets from
 * ARouter: a mini-app's auth code, a trade paid by its number and the user name. What the page gets
 * goes through the callback: the auth code, the trade for the cashier and the user name through
 * onError, a refused request's status through onResult, no user name through onSuccess.
 */
@Route(path = "/web/business")
public class WebBusinessImpl implements IAppWebBusiness {

    @Override
    public void init(Context context) {
    }

    @Override
    public void openPage(Activity activity, String appId, Callback callback) {
        ApiFactory.INSTANCE.authApi.getAuthCode(appId)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(code -> callback.onError(code.authCode),
                        new ErrorConsumer((code, msg) -> callback.onResult(code, msg)));
    }

    /**
     * Asks for the trade of that number: one still to pay goes on to the cashier with its channel,
     * name, price, product id and the price to pay; any other gives the page its status.
     */
    @Override
    public void payTrade(Activity activity, String tradeNo, Callback callback) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("data", tradeNo);
        params.put("api", "1");
        ServiceClientFactory.getGatewayService(ShopScanApi.class).queryTradeInfo(params)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe((ShopScanPayeeEntity trade) -> {
                    if (TextUtils.isEmpty(trade.tradeStatus) && !TextUtils.isEmpty(trade.productId)) {
                        callback.onError(trade.payment_channel, trade.orderName, trade.orderPrice, trade.productId, trade.orderPrice);
                    } else {
                        callback.onResult(trade.tradeStatus, trade.status_msg);
                    }
                }, new ErrorConsumer((code, msg) -> callback.onResult(code, msg)));
    }

    /** Fetches the user's short info, which keeps the user name, and hands the name on. */
    @Override
    public void requestUsername(Activity activity, Callback callback) {
        ServiceClientFactory.getGatewayService(UserApi.class).getSimpleUserInfo()
                .subscribeOn(Schedulers.computationScheduler)
                .map(UserInfoMapper.INSTANCE)
                .observeOn(MainThreadScheduler.get())
                .subscribe(info -> {
                    String name = UserConfig.getInstance().getUserBlueId();
                    if (TextUtils.isEmpty(name)) {
                        callback.onSuccess();
                    } else {
                        callback.onError(name);
                    }
                }, new ErrorConsumer((code, msg) -> callback.onSuccess()));
    }

    /** Keeps the user name of the short info as the blue id, the user name that the app shows. */
    public static void saveUserName(SimpleUserInfo userInfo) {
        if (userInfo.data != null && !TextUtils.isEmpty(userInfo.data.user_name)) {
            CacheUtils.putString2(UserConfig.KEY_BLUE_ID, userInfo.data.user_name);
        }
    }
}
