/*
 * Receives FCM callbacks. Data messages are parsed into a PushMessage and passed to the
 * notification manager, and token refreshes trigger two token reports. The message body is taken
 * from the "json" data entry or, failing that, from the "json" member of the JSON string in the
 * "data" entry. Parsed messages are stamped with type 2 and channel "0" before handling.
 */
package asia.bluepay.wallet.push.channel.fcm;

import android.text.TextUtils;

import asia.bluepay.wallet.push.PushIntentService;
import asia.bluepay.wallet.push.data.PushMessage;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.util.Map;

import unnamed.Analytics;
import unnamed.BlueLog;
import unnamed.GsonHelper;
import unnamed.PushNotificationManager;

public class PushFcmMessagingService extends FirebaseMessagingService {

    public PushFcmMessagingService() {

    }

    /**
     * FCM's deleted-messages notice is only passed to the base class; nothing is refetched here.
     */
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Analytics.log("PushFcmMessagingService onMessageReceived->" + remoteMessage);
        FirebaseCrashlytics.getInstance().log("FCM message received");
        // Messages with an empty data map, such as notification-only ones, are not handled here.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            String json = data.get("json");
            String dataJson = data.get("data");
            PushMessage pushMessage = null;
            // Parse failures, a malformed "data" or one without a "json" member among them, are
            // logged and swallowed, and no notification is shown.
            try {
                // The message comes either directly under "json" or nested in a "data" JSON string.
                if (json == null && dataJson != null) {
                    JsonObject dataObj = GsonHelper.getGson().fromJson(dataJson, JsonObject.class);
                    // JsonElement.toString writes the member back out as JSON text, which is then
                    // parsed into PushMessage below.
                    json = dataObj.get("json").toString();
                }
                if (!TextUtils.isEmpty(json)) {
                    pushMessage = GsonHelper.getGson().fromJson(json, PushMessage.class);
                }
            } catch (Exception e) {
                BlueLog.debug("", e);
            }
            if (pushMessage != null) {
                PushNotificationManager manager = PushNotificationManager.Holder.INSTANCE;
                Analytics.log("onPushFCMMessageReceived\uff0cmsg=" + pushMessage);
                // Type 2 is the value PushNotificationReceiver checks on its "canceled"
                // broadcasts.
                pushMessage.setType(2);
                pushMessage.setChannel("0");
                manager.handlePush(pushMessage);
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Analytics.log("PushFcmMessagingService onNewToken=" + s);
        // The reason-only report is routed through PushIntentService, which picks a worker or the
        // service by API level and background state. The new token itself goes to Analytics
        // directly on the next line.
        PushIntentService.reportToken(getApplicationContext(), "fcm_token_update");
        Analytics.getInstance().reportPushToken(getApplicationContext(), s);
    }
}
