/*
 * Huawei HMS push service whose callbacks mostly call the base implementation and write a debug
 * log. Only onNewToken does more: a non-empty token is saved through HmsPushTokenManager, and a
 * token report with reason "hua_wei_token_refreshed" is routed through PushIntentService. Incoming
 * messages are not turned into notifications here.
 */
package asia.bluepay.wallet.push.channel.hwpush;

import android.text.TextUtils;

import asia.bluepay.wallet.push.PushIntentService;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import unnamed.AppContextHolder;
import unnamed.BlueLog;
import unnamed.HmsPushTokenManager;

public class HwPushMessageService extends HmsMessageService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        BlueLog.debug("huawei-push", "onMessageReceived", new Object[0]);
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        BlueLog.debug("huawei-push", "onDeletedMessages", new Object[0]);
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
        BlueLog.debug("huawei-push", "onMessageSent", new Object[0]);
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
        BlueLog.debug("huawei-push", "onSendError", new Object[0]);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        BlueLog.debug("huawei-push", "onNewToken, token = " + s, new Object[0]);
        // Null or empty tokens are only logged; they are neither saved nor reported.
        if (!TextUtils.isEmpty(s)) {
            HmsPushTokenManager.Holder.INSTANCE.saveToken(getApplicationContext(), s);
            // The token is saved before the report is requested, and the report carries only the
            // reason string.
            PushIntentService.reportToken(AppContextHolder.getAppContext(), "hua_wei_token_refreshed");
        }
    }

    @Override
    public void onMessageDelivered(String s, Exception e) {
        super.onMessageDelivered(s, e);
        BlueLog.debug("huawei-push", "onMessageDelivered", new Object[0]);
    }
}
