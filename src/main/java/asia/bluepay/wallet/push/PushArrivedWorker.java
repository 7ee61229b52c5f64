/*
 * Background job that reads a message id and channel from its input data and, when the id is
 * non-empty, reports the push as arrived through the shared reporter singleton, passing 0 as the
 * third argument.
 */
package asia.bluepay.wallet.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.PushReporter2;

public class PushArrivedWorker extends Worker {
    public PushArrivedWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data data = getInputData();
        String msgId = data.getString("msg_id");
        String channel = data.getString("channel");
        if (!TextUtils.isEmpty(msgId)) {
            PushReporter2.InstanceHolder.INSTANCE.reportPushArrive(msgId, channel, 0);
        }
        // Success is returned even when the id is empty, so WorkManager never retries a job that
        // has nothing to report.
        return Result.success();
    }
}
