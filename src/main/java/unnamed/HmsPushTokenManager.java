/*
 * Fetches a push token from the HMS instance ID service, using the app ID read from package
 * configuration. A non-empty token is stored in the "push_hw_config" shared preferences under
 * "push_hw_tk"; an empty token is only logged. The single instance is reached through the nested
 * Holder. The registered flag is not read or written by the methods shown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

/**
 * Central place to manage the push token
 */
public class HmsPushTokenManager {
    public static final String TAG = "huawei-push";

    public boolean registered = false;

    private HmsPushTokenManager() {
    }

    /**
     * The holder class is initialised on first access to INSTANCE, so the singleton is created
     * lazily. Class initialisation makes that creation thread-safe.
     */
    public static class Holder {
        public static HmsPushTokenManager INSTANCE = new HmsPushTokenManager();
    }

    public void saveToken(Context context, final String token) {
        // Mode 0 is Context.MODE_PRIVATE, and apply writes the value asynchronously.
        SharedPreferences spref = context.getSharedPreferences("push_hw_config", 0);
        spref.edit().putString("push_hw_tk", token).apply();
    }

    public void fetchToken(Context context) {
        try {
            ConfigReader configService = PackageScopedInstances.getInstance(context);
            String appId = configService.get("client/app_id", null);
            HmsInstanceId instance = HmsInstanceId.getInstance(context);
            String pushToken = instance.getToken(appId, "HCM");
            // Only whether a token arrived is logged, never the token value itself.
            BlueLog.info(TAG, "get token: " + (TextUtils.isEmpty(pushToken) ? "empty" : "received"));
            if (!TextUtils.isEmpty(pushToken)) {
                saveToken(context, pushToken);
            }
        } catch (ApiException e) {
            BlueLog.error(TAG, "get token failed, " + e);
        }
    }
}
