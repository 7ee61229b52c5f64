package asia.bluepay.wallet.service.wallet;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The wallet module's service at "/wallet/service": deep links, the pay result page and the
 * session hooks.
 */
public interface IWalletService extends IProvider {

    boolean isLoggedIn(Activity activity);

    void openWallet(Activity activity, String url, String position, String appId, String menuType);

    void logout(String uid);
}
