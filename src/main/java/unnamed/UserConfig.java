package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The logged-in user's fields, read from the app cache (CacheUtils). The login flow writes them
 * under the KEY_ names below; the keys in ENCRYPT_CACHE_KEY_SET are stored encrypted.
 */
public class UserConfig {

    public static final String KEY_UID = "user_uid";
    public static final String KEY_MSISDN = "user_msisdn";
    /** The login secret ("s" of the login result), sent as "secret" with requests. */
    public static final String KEY_LOGIN_TOKEN = "user_login_token";
    /** The blue id, which is the user name that the app shows. */
    public static final String KEY_BLUE_ID = "user_blueid";
    public static final String KEY_ICON = "user_icon";
    public static final String KEY_PASSPORT_TICKET = "user_passport_ticket";
    public static final String KEY_PASSPORT_SECRET = "user_passport_secret";
    public static final String KEY_PMT_PWD_EXIST = "user_pmtpwdexist";
    public static final String KEY_BALANCE = "USER_BALANCEINFO";
    public static final String KEY_SHOW_BALANCE = "is_show_balance";
    /** "1" while the account is closed (cancellation pending), "0" otherwise. */
    public static final String KEY_ACCOUNT_STATE = "user_account_state";

    public static final HashSet<String> ENCRYPT_CACHE_KEY_SET = new HashSet<>(Arrays.asList(
            KEY_UID, KEY_MSISDN, KEY_LOGIN_TOKEN, KEY_PASSPORT_TICKET, KEY_PASSPORT_SECRET));

    public static class Holder {
        public static final UserConfig INSTANCE = new UserConfig();
        public static final UserConfig instance = INSTANCE;
    }

    public static class InstanceHolder {
        public static final UserConfig instance = Holder.INSTANCE;
    }

    public static class SingletonHolder {
        public static final UserConfig INSTANCE = Holder.INSTANCE;
        public static final UserConfig instance = Holder.INSTANCE;
    }

    public static class UserConfigHolder {
        public static final UserConfig INSTANCE = Holder.INSTANCE;
    }

    protected UserConfig() {
    }

    public static UserConfig getInstance() {
        return Holder.INSTANCE;
    }

    /** A cache key of {@code key} followed by the current uid, so each account keeps its own value. */
    public static String buildUidKey(String key) {
        return key + getInstance().getUid();
    }

    private static String get(String key) {
        return CacheUtils.getString2(key, "");
    }

    public String getUid() {
        return get(KEY_UID);
    }

    public String getUserId() {
        return getUid();
    }

    public String getAccountId() {
        return getUid();
    }

    public String getMsisdn() {
        return get(KEY_MSISDN);
    }

    public String getLoginToken() {
        return get(KEY_LOGIN_TOKEN);
    }

    public String getSecret() {
        return getLoginToken();
    }

    public String getSessionId() {
        return getLoginToken();
    }

    public String getPassportTicket() {
        return get(KEY_PASSPORT_TICKET);
    }

    public String getBlueId() {
        return get(KEY_BLUE_ID);
    }

    public String getUserBlueId() {
        return getBlueId();
    }

    public String getUserName() {
        return getBlueId();
    }

    public String getIcon() {
        return get(KEY_ICON);
    }

    public String getBalance() {
        return get(KEY_BALANCE);
    }

    public String getUserBalance() {
        return getBalance();
    }

    public boolean isShowBalance() {
        return CacheUtils.getBoolean(KEY_SHOW_BALANCE, true);
    }

    public boolean isPmtPwdExist() {
        return CacheUtils.getBoolean(KEY_PMT_PWD_EXIST, false);
    }

    /** Logged out: no uid or no login token. */
    public boolean isLoginInvalid() {
        return TextUtils.isEmpty(getUid()) || TextUtils.isEmpty(getLoginToken());
    }

    public boolean isLoginValid() {
        return !isLoginInvalid();
    }

    public boolean needLogin() {
        return isLoginInvalid();
    }

    public void setAccountStateOn() {
        CacheUtils.putString2(KEY_ACCOUNT_STATE, "1");
    }

    public void setAccountStateOff() {
        CacheUtils.putString2(KEY_ACCOUNT_STATE, "0");
    }

    /** Forgets the logged-in user. */
    public void clearUserInfo() {
        for (String key : new String[]{KEY_UID, KEY_MSISDN, KEY_LOGIN_TOKEN, KEY_BLUE_ID, KEY_ICON,
                KEY_PASSPORT_TICKET, KEY_PASSPORT_SECRET, KEY_PMT_PWD_EXIST, KEY_BALANCE, KEY_ACCOUNT_STATE}) {
            CacheUtils.remove2(key);
        }
    }
}
