package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Login state of the app: the listeners told of login and logout, the stored session and the
 * PIN-check flag.
 */
public final class LoginHelper {
    public static final String KEY_LOGIN_CHECK_PIN = "key_login_check_pin";
    /** App version code stored at login; set only by logins made with a version that has it. */
    public static final String KEY_LOGIN_VERSION = "key_login_app_version";

    private static final List<LoginStateListener2> loginListeners = new CopyOnWriteArrayList<>();

    private LoginHelper() {
    }

    public static List<LoginStateListener2> getLoginListeners() {
        return loginListeners;
    }

    public static boolean isLoginCheckPin() {
        return CacheUtils.getBoolean(KEY_LOGIN_CHECK_PIN, false);
    }

    public static void setLoginCheckPin(boolean checked) {
        CacheUtils.putBoolean(KEY_LOGIN_CHECK_PIN, checked);
    }

    public static boolean isLoginWithNewVersion() {
        return !android.text.TextUtils.isEmpty(CacheUtils.getString2(KEY_LOGIN_VERSION, ""));
    }

    /**
     * Stores the session of a successful login and tells the listeners.
     */
    public static void onLoginSuccess(LoginResult result) {
        result.isLogin = !result.firstLogin;
        if (result.registerData == null) {
            result.registerData = result.msisdn;
        }
        CacheUtils.putString2(UserConfig.KEY_UID, result.uid);
        CacheUtils.putString2(UserConfig.KEY_MSISDN, result.msisdn);
        CacheUtils.putString2(UserConfig.KEY_LOGIN_TOKEN, result.s);
        CacheUtils.putString2(UserConfig.KEY_BLUE_ID, result.blueId);
        CacheUtils.putString2(UserConfig.KEY_PASSPORT_TICKET, result.passportTicket);
        CacheUtils.putString2(UserConfig.KEY_PASSPORT_SECRET, result.passportSecret);
        CacheUtils.putString2(KEY_LOGIN_VERSION, AppHelper.getVersionCode(AppContextHolder.getAppContext()));
        for (LoginStateListener2 listener : loginListeners) {
            listener.onLoginRegisterSuccess(result);
        }
    }

    /**
     * Forgets the session locally and tells the listeners.
     */
    public static void logout() {
        UserConfig.getInstance().clearUserInfo();
        setLoginCheckPin(false);
        CacheUtils.remove2(KEY_LOGIN_VERSION);
        for (LoginStateListener2 listener : loginListeners) {
            listener.onLogoutSuccess();
        }
    }

    /**
     * The device risk flags, worked out off the caller's thread when subscribed.
     */
    public static Observable2<DeviceRiskFlags> getDeviceInfoObservable(final Context context) {
        return Observable2.wrap(io.reactivex.Observable.fromCallable(() -> DeviceEnvironment.getDeviceInfo(context)));
    }
}
