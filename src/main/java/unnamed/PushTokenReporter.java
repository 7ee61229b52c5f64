package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends this device's push tokens (FCM, Huawei, Xiaomi) to the push server (api/push/token/update)
 * and reports what happened to a push message (status "1" arrived, "2" clicked, "3" removed).
 */
public class PushTokenReporter {
    public static final String KEY_FCM_TOKEN = "push_fcm_tk";

    public static class Holder {
        public static final PushTokenReporter INSTANCE = new PushTokenReporter();
    }

    /** Sends the tokens at app start. */
    public void uploadToken() {
        reportToken(AppContext.get(), "app_start");
    }

    /** Keeps the FCM token; the next report sends it. */
    public void savePushToken(Context context, String token) {
        if (!TextUtils.isEmpty(token)) {
            CacheUtils.put(KEY_FCM_TOKEN, token);
        }
    }

    /** Sends the known tokens with the reason of the report (login, exit_login, register...). */
    public void reportToken(Context context, String reason) {
        Map<String, Object> body = new HashMap<>();
        body.put("uid", UserSession.getInstance().getUid());
        body.put("reason", reason);
        body.put("platform", "android");
        body.put("fcm_token", CacheUtils.getString(KEY_FCM_TOKEN, ""));
        body.put("hw_token", context.getSharedPreferences("push_hw_config", Context.MODE_PRIVATE).getString("push_hw_tk", ""));
        String miRegId = "";
        try {
            miRegId = MiPushClient.getRegId(context);
        } catch (Throwable e) {
            BlueLog.debug("PushTokenReporter", "no MiPush reg id", e);
        }
        body.put("mi_token", miRegId == null ? "" : miRegId);
        ServiceClientFactory.getPushService(PushApi.class).updatePushToken(body)
                .subscribe(new ReportSubscriber(this, null));
    }

    /** Reports a push message's status. */
    public f63<JSONObject> reportPushStatus(String status, String msgId, String channel) {
        Map<String, Object> body = new HashMap<>();
        body.put("status", status);
        body.put("msg_id", msgId);
        body.put("channel", channel);
        body.put("uid", UserSession.getInstance().getUid());
        return ServiceClientFactory.getPushService(PushApi.class).reportCollect(body);
    }
}
