package asia.bluepay.wallet.service.web;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The mini-program (H5 app) business that web pages reach through the JS bridge: open an app by
 * its id, pay a trade and ask for the user name. Its answers come back through Callback.
 */
public interface IAppWebBusiness extends IProvider {

    void openPage(Activity activity, String appId, Callback callback);

    void payTrade(Activity activity, String tradeNo, Callback callback);

    void requestUsername(Activity activity, Callback callback);

    interface Callback {
        void onError(String... args);

        void onSuccess();

        void onResult(String resultCode, String resultMsg);
    }
}
