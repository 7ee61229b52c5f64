/*
 * Xiaomi push receiver whose callbacks call the base receiver and log what they get. Beyond
 * logging, only onReceiveRegisterResult does anything: it routes a token report with reason
 * "mipush_reg_finished" through PushIntentService. That service uses a worker or itself, depending
 * on API level and background state. Pass-through messages, notification clicks and notification
 * arrivals are logged here but neither shown nor reported.
 */
package asia.bluepay.wallet.push.channel.mipush;

import android.content.Context;

import asia.bluepay.wallet.push.PushIntentService;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import unnamed.BlueLog;

public class MiPushMsgReceiver extends PushMessageReceiver {

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        super.onReceivePassThroughMessage(context, miPushMessage);
        BlueLog.debug("mipush", "onReceivePassThroughMessage," +
                "miPushMessage=" + miPushMessage, new Object[0]);

    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        super.onNotificationMessageClicked(context, miPushMessage);
        BlueLog.debug("mipush", "onNotificationMessageClicked," +
                "miPushMessage=" + miPushMessage, new Object[0]);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        super.onNotificationMessageArrived(context, miPushMessage);
        BlueLog.debug("mipush", "onNotificationMessageArrived," +
                "miPushMessage=" + miPushMessage, new Object[0]);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        super.onCommandResult(context, miPushCommandMessage);
        BlueLog.debug("mipush", "onCommandResult," +
                "miPushCommandMessage=" + miPushCommandMessage, new Object[0]);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        super.onReceiveRegisterResult(context, miPushCommandMessage);
        // The registration id in the log is read back through MiPushClient.getRegId rather than
        // taken from the command message.
        BlueLog.debug("mipush", "onReceiveRegisterResult," +
                "regId=" + MiPushClient.getRegId(context)
                + ",miPushCommandMessage=" + miPushCommandMessage, new Object[0]);
        // The report is requested whatever the command result holds, since no result code is
        // checked before this call.
        PushIntentService.reportToken(context, "mipush_reg_finished");
    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        super.onRequirePermissions(context, permissions);
        // A null permissions array logs as an empty string; otherwise the array object itself is
        // concatenated into the message.
        BlueLog.debug("mipush", "onCommandResult," +
                "onRequirePermissions,permissions=" + (permissions == null ? "" : permissions),
                new Object[0]);
    }
}
