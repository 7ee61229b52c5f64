/*
 * An IWalletService registered with ARouter under /wallet/service that hands each call to helper
 * classes. init creates one LoginStateListener and registers it with the login service from
 * Analytics, so login events reach this object only after init has run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import asia.bluepay.wallet.service.login.ILoginService;
import asia.bluepay.wallet.service.wallet.IWalletService;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/wallet/service")
public class WalletServiceImpl implements IWalletService {
    public LoginStateListener2 loginListener;

    @Override
    public boolean isLoggedIn(Activity activity) {
        return WalletUtils.handleDeepLink(activity);
    }

    @Override
    public void openWallet(Activity activity, String url, String position, String appId, String menuType) {
        WalletUtils.openPayResult(activity, url, position, appId, menuType);
    }

    @Override
    public void logout(String uid) {
        RedPackInitializer.getInstance().initRedPack("2", uid,"");
    }

    @Override
    public void init(Context context) {
        ILoginService service = Analytics.getLoginService();
        // The listener is created once and reused, but addLoginListener still runs on every init
        // call.
        if (loginListener == null) {
            loginListener = new LoginStateListener(this);
        }
        service.addLoginListener(loginListener);
    }
}
