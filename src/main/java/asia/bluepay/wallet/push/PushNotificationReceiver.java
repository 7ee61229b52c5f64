/*
 * Broadcast receiver that reacts to a notification being removed. For action "canceled" with type
 * 2 and a non-null msg id, it reports push status "3" on the background scheduler. It also records
 * a "view_push_removed" tracking event with the id and channel.
 */
package asia.bluepay.wallet.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Analytics;
import unnamed.AppSchedulers;
import unnamed.PushTokenReporter;
import unnamed.ReportSubscriber;

public class PushNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        String channel = intent.getStringExtra("channel");
        // type defaults to 0 when absent, so only intents that carry type 2 explicitly pass the
        // check. PushFcmMessagingService tags its messages with type 2.
        int type = intent.getIntExtra("type",0);
        String msgId = intent.getStringExtra("msg_id");

        if ("canceled".equals(action) && type ==2 && msgId != null ) {
            PushTokenReporter reporter = PushTokenReporter.Holder.INSTANCE;
            Analytics.reportPushStatus("3", msgId, channel).subscribeOn(AppSchedulers.BACKGROUND)
                    .subscribe(new ReportSubscriber(reporter, null));
            Analytics.getTracker().trackEvent("page_push", "view_push_removed", new String[]{msgId, channel});
        }
    }
}
