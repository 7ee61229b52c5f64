/*
 * Startup hooks that prepare storage, analytics and remote services. Storage init and user sync
 * run only for a logged-in user. The tracking hook casts its context to Activity, so it needs an
 * Activity. The services hook starts certificate pin fetching and device info collection. It also
 * looks up a deferred app link, parses its target and handles it at once when the main screen is
 * on top.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import asia.bluepay.wallet.main.MainActivity;

import com.facebook.applinks.AppLinkData;

public class AppStartupTask extends BaseInitializer {

    @Override
    public void onInitStorage(Context context) {
        //判断是否已经登录，登录就进行系统存储信息的初始化
        if (Analytics.userService().isLoggedIn()) {
            Analytics.storageService().init();
        }
    }

    @Override
    public void onInitTracking(final Context context) {
        //埋点相关app前台变量判断
        Analytics.appStateTracker().attach((Activity) context);
        Analytics.appStateTracker().checkForeground();
        Analytics.eventTracker().setExtraParams((String[]) null);
        // 在app开始时尝试获取一次Location
        LocationHelper.requestLocation(AppContextHolder.getAppContext(), location -> {
            if (Analytics.userService().isLoggedIn()) {
                Analytics.userService().syncUserInfo();
                Analytics.eventTracker().setLoggedIn(true);
                Analytics.sessionReporter().report(AppContextHolder.getAppContext(), "login");
            }
        });
    }

    @Override
    public void onInitServices(final Context context) {
        CertificatePinnerManager.instance.fetchRemotePins(context.getApplicationContext(), false);
        Analytics.deviceInfoService().collect();
        //支持Facebook的延迟Deeplink
        AppLinkData.fetchDeferredAppLinkData(context.getApplicationContext(), appLinkData -> {
            if (appLinkData != null) {
                Uri appLinkUri = appLinkData.getTargetUri();
                if (appLinkUri != null) {
                    // Parsing always runs, but the link is handled right away only when
                    // MainActivity is the current activity.
                    WalletUtils.parseDeepLink(appLinkUri);
                    Activity topActivity = ActivityTracker.Holder.INSTANCE.getCurrentActivity();
                    if (topActivity instanceof MainActivity) {
                        WalletUtils.handleDeepLink(topActivity);
                    }
                }
            }
        });
    }
}
