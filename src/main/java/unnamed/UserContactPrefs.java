/*
 * Per-user contact values kept in CacheUtils, with each key built from a fixed name plus the
 * current user's uid, so switching users switches the stored values.
 */
package unnamed;

import android.content.Context;

public class UserContactPrefs {
    public static boolean isEmailSentRecently(Context ctx) {
        // Both times are in seconds: with a stored 1000 and a current 4000, 3000 < 3600 gives
        // true. With no stored time the default 0 makes the result false.
        return System.currentTimeMillis() / 1000L - CacheUtils.getLong(getEmailTimeKey(ctx), 0L) < 3600L;
    }

    /**
     * The uid is joined with "Email_time"; the other keys are built by appending the uid to a
     * fixed prefix.
     */
    public static String getEmailTimeKey(Context ctx) {
        return StringUtils.joinKey(UserConfig.getInstance().getUid(), "Email_time");
    }

    public static final String USER_PHONE_SPARE = "USER_PHONE_SPARE";

    public static void setUserPhoneSpare(String phone) {
        CacheUtils.putString(StringUtils.buildKey(USER_PHONE_SPARE).append(UserConfig.getInstance().getUid()).toString(), phone);
    }

    public static String getUserPhoneSpare() {
        // An empty string is returned when no spare phone is stored for this user.
        return CacheUtils.getString(StringUtils.buildKey(USER_PHONE_SPARE).append(UserConfig.getInstance().getUid()).toString(), "");
    }

    public static void setUserEmail(String email) {
        CacheUtils.putString(StringUtils.buildKey("user_email").append(UserConfig.getInstance().getUid()).toString(), email);
    }

    public static String getUserEmail() {
        return CacheUtils.getString(StringUtils.buildKey("user_email").append(UserConfig.getInstance().getUid()).toString(), "");
    }

    public static void setInactiveEmail(String email) {
        // Stored under its own key, apart from the main user email.
        CacheUtils.putString(StringUtils.buildKey("user_email_not_active").append(UserConfig.getInstance().getUid()).toString(), email);
    }

}
