/*
 * WorkManager job that reads the report reason from its input data. When the reason is non-empty,
 * it asks Analytics to report the push token, then sleeps five seconds before finishing.
 */
package asia.bluepay.wallet.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.Analytics;

public class PushTokenWorker extends Worker {
    public PushTokenWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String reason = getInputData().getString("report_reason");
        if (!TextUtils.isEmpty(reason)) {
            Analytics.reportToken(getApplicationContext(), reason);
            try {
                // Keep the worker running for a few seconds after the report
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Success is returned for an empty reason and after an interrupted sleep too, so the job
        // is never retried.
        return Result.success();
    }
}
