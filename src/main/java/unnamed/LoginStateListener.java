/*
 * Reacts to login, registration and logout results by tracking analytics events and resetting
 * local per-user state. On success it logs a login or register event, caches a numeric carrier
 * code derived from the reported telco, clears the request queue and refreshes the account
 * service. On logout it refreshes the account service, posts a LogoutEvent on the default
 * EventBus, and removes cached user data and SMS countdowns. It then clears unread badges on every
 * layout still alive and cancels all notifications, and tracks the logout event last.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import asia.bluepay.wallet.unread.UnReadLayout;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginStateListener implements LoginStateListener2 {

    public LoginStateListener(WalletServiceImpl walletService) {
    }

    @Override
    public void onLoginRegisterSuccess(LoginResult loginResult) {
        // Stays empty unless the telco matches one of the four carriers below, so an unknown
        // carrier is cached as an empty string.
        String channel = "";
        if (loginResult == null)
            return;

        if (loginResult.isLogin) {
            Analytics.eventTracker().trackEvent(AppContextHolder.getAppContext(), "login");
            Analytics.loginTracker().onLogin(true);
        } else {
            Analytics.eventTracker().trackEvent(AppContextHolder.getAppContext(), "register");
            Analytics.loginTracker().onRegister(loginResult.registerData);
        }

        if (!TextUtils.isEmpty(loginResult.telco)) {
            String carrier = loginResult.telco;
            // Matching ignores case: "AIS" and "ais" both give "2".
            if ("ais".equals(carrier.toLowerCase())) {
                channel = "2";
            } else if ("dtac".equals(carrier.toLowerCase())) {
                channel = "3";
            } else if ("true".equals(carrier.toLowerCase())) {
                channel = "1";
            } else if ("cat".equals(carrier.toLowerCase())) {
                channel = "4";
            }
            CacheUtils.putString2("user_telco", channel);
        } else {
            CacheUtils.putString2("user_telco", "");
        }
        RequestQueueHolder.getInstance().queue.clear();

        Analytics.accountService().refresh();
    }

    @Override
    public void onLogoutSuccess() {

        Analytics.accountService().refresh();

        EventBus.getDefault().post(new LogoutEvent());

        // Expects SessionHolder to hold a non-null session here; its friend list is cleared
        // together with the cached "im_friends" entry.
        UserSession userSession = SessionHolder.INSTANCE.userSession;
        CacheUtils.remove2("im_friends");
        userSession.friendList = null;
        CacheUtils.putString2("user_telco", "");
        Analytics.userService().setUserId("");

        //清除支付额度缓存
        CacheUtils.remove2("pay_limit_cache");

        //清除修改手机号倒计时缓存
        CacheUtils.remove2("sms_invalid_ms_changephone");
        CacheUtils.remove2("sms_send_time_changephone");

        //清除重置密码倒计时缓存
        CacheUtils.remove2("sms_invalid_ms_forgetpwd");
        CacheUtils.remove2("sms_send_time_forgetpwd");

        CacheUtils.remove2("lastBuyPhone");
        CacheUtils.remove2("close_contacts");


        RequestQueueHolder.getInstance().queue.clear();

        CacheUtils.putBoolean("home_extern_app_auth_code_obike", false);
        //清除消息红点缓存
        CacheUtils.putBoolean("info_red", false);

        //清除所有角标
        UnReadManager unReadManager = UnReadManager.getInstance();
        // Badges are cleared only when the unread counts map exists. Layouts are held through weak
        // references, so any layout that has already been collected is skipped. The counts are
        // emptied only after every live layout has been cleared.
        if (unReadManager.unreadCounts != null) {
            Map<String, List<WeakReference<UnReadLayout>>> layouts = unReadManager.layouts;
            if (layouts != null) {
                Iterator<Map.Entry<String, List<WeakReference<UnReadLayout>>>> iterator = layouts.entrySet().iterator();
                while (iterator.hasNext()) {
                    for (WeakReference<UnReadLayout> reference : iterator.next().getValue()) {
                        UnReadLayout layout = reference.get();
                        if (layout != null) {
                            layout.clearUnread();
                        }
                    }
                }
            }
            unReadManager.unreadCounts.clear();
        }

        NotificationManager notificationManager = (NotificationManager) AppContextHolder.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null, so the null check comes before cancelling all
        // notifications.
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        Analytics.eventTracker().trackEvent(AppContextHolder.getAppContext(), "logout");
    }
}
