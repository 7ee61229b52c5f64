/*
 * Routes two kinds of push-related reports, push-arrived and push-token, either through a
 * WorkManager job or through this IntentService. The static entry points reportPushArrived and
 * reportToken first check their argument. Then, on Android O and later while the tracked app state
 * is background, they enqueue a one-time worker; otherwise they start this service with an action
 * and extras. onHandleIntent runs on the IntentService worker thread and dispatches on that
 * action. The extra keys here are the same literals that PushArrivedWorker and PushTokenWorker
 * read from their input data, so both sides must stay in step.
 */
package asia.bluepay.wallet.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import unnamed.ActivityTracker;
import unnamed.Analytics;
import unnamed.BlueLog;
import unnamed.PushReporter2;

public class PushIntentService extends IntentService {

    public static final String ACTION_REPORT_PUSH_ARRIVED = "report_push_arrived";

    /**
     * Used both as an intent extra and as a WorkManager input key; PushArrivedWorker reads the
     * same literal "msg_id".
     */
    public static final String EXTRA_PUSH_MSG_ID = "msg_id";

    public static final String EXTRA_PUSH_CHANNEL = "channel";

    /**
     * PushTokenWorker reads this same literal "report_reason" from its input data.
     */
    public static final String EXTRA_REPORT_REASON = "report_reason";

    public PushIntentService() {
        super("PushService");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null intent, or one without an action, is ignored rather than treated as an error.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case ACTION_REPORT_PUSH_ARRIVED:
                BlueLog.debug("PushIntentService", "push service handle intent", new Object[0]);
                String msgId = intent.getStringExtra(EXTRA_PUSH_MSG_ID);
                String channel = intent.getStringExtra(EXTRA_PUSH_CHANNEL);
                PushReporter2 reporter = PushReporter2.InstanceHolder.INSTANCE;
                // ensureWorker is called before reporter.handler is read, so the report is posted
                // only after that call.
                reporter.ensureWorker();
                // The task is posted as message what 0 to the reporter's handler, so the report is
                // handed off instead of being made on this thread. PushArrivedWorker calls
                // reportPushArrive directly instead.
                PushReporter2.ReportTask report = new PushReporter2.ReportTask(msgId, channel, 0);
                reporter.handler.obtainMessage(0, report).sendToTarget();
                break;
            // Token reports are made synchronously on this service's background thread.
            case ACTION_REPORT_TOKEN:
                String reason = intent.getStringExtra(EXTRA_REPORT_REASON);
                Analytics.reportToken(getApplicationContext(), reason);
                break;
            default:
                break;
        }
    }

    /**
     * A null or empty msgId is dropped with a warning; channel is not checked and may be null.
     */
    public static void reportPushArrived(Context context, String msgId, String channel) {
        if (TextUtils.isEmpty(msgId)) {
            BlueLog.warn("PushIntentService",
                    "report push arrived msgId is empty", new Object[0]);
            return;
        }
        // From API 26, background apps are limited in starting services. So while the tracker
        // marks the app as background, the report goes through WorkManager instead of
        // startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && ActivityTracker.Holder.INSTANCE.inBackground) {
            BlueLog.debug("PushIntentService",
                    "reportPushArrivedByWorker msgId = " + msgId + " channel = "
                            + channel, new Object[0]);
            Data data = new Data.Builder()
                    .putString(EXTRA_PUSH_MSG_ID, msgId)
                    .putString(EXTRA_PUSH_CHANNEL, channel)
                    .build();
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PushArrivedWorker.class)
                    .setInputData(data)
                    .build();
            // The request has no constraints and is not unique, so each call enqueues its own job.
            WorkManager.getInstance(context).enqueue(request);
        } else {
            BlueLog.debug("PushIntentService",
                    "reportPushArrivedNow msgId = " + msgId + " channel = "
                            + channel, new Object[0]);
            Intent intent = new Intent(context, PushIntentService.class);
            intent.setAction(ACTION_REPORT_PUSH_ARRIVED);
            intent.putExtra(EXTRA_PUSH_MSG_ID, msgId);
            intent.putExtra(EXTRA_PUSH_CHANNEL, channel);
            // startService can throw, for example when the app may not start a service. Such an
            // exception is printed and that report is not sent.
            try {
                context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static final String ACTION_REPORT_TOKEN = "report_token";

    /**
     * Uses the same routing as reportPushArrived, keyed on a non-empty reason instead of a message
     * id.
     */
    public static void reportToken(Context context, String reason) {
        if (TextUtils.isEmpty(reason)) {
            BlueLog.warn("PushIntentService", "report token reason is empty", new Object[0]);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && ActivityTracker.Holder.INSTANCE.inBackground) {
            BlueLog.debug("PushIntentService", "reportTokenByJobWorker reason = " + reason, new Object[0]);
            Data data = new Data.Builder()
                    .putString(EXTRA_REPORT_REASON, reason)
                    .build();
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PushTokenWorker.class)
                    .setInputData(data)
                    .build();
            WorkManager.getInstance(context).enqueue(request);
        } else {
            BlueLog.debug("PushIntentService", "reportTokenNow", new Object[0]);
            Intent intent = new Intent(context, PushIntentService.class);
            intent.setAction(ACTION_REPORT_TOKEN);
            intent.putExtra(EXTRA_REPORT_REASON, reason);
            // No catch surrounds this call, so any exception from startService reaches the caller.
            context.startService(intent);
        }
    }
}
