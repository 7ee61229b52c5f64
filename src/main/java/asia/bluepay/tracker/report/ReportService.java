/*
 * Started service that runs LogReportTask jobs on one background thread. Each start command reads
 * the block size, retry count and strategy type from the intent, with defaults 200, 3 and 0. It
 * queues a task unless one is already running, and for type 2 it also starts ReportTracker's
 * periodic alarm. It returns START_NOT_STICKY and cannot be bound.
 */
package asia.bluepay.tracker.report;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.LogReportTask;
import unnamed.ReportTracker;
import unnamed.TrackerLog;
import unnamed.TrackerManager;

public class ReportService extends Service {
    public final static String PARAM_MAX_BLOCK    = "param_max_block";
    public final static String PARAM_RETRY_COUNT  = "param_retry_count";
    public final static String PARAM_STRATEGY_TYPE = "param_strategy_type";
    /**
     * One thread with an unbounded queue, so tasks run one at a time in submission order on a
     * thread named "ReportService".
     */
    public Executor reportExecutor = new ThreadPoolExecutor(1, 1, 0L,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
            new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    return new Thread(r, "ReportService");
                }
            });

    @Override
    public void onCreate() {
        super.onCreate();
        TrackerLog.debug("onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown lets already queued tasks finish but accepts no new ones.
        if (reportExecutor instanceof ThreadPoolExecutor) {
            ((ThreadPoolExecutor) reportExecutor).shutdown();
        }
        TrackerLog.debug("onDestroy");
    }

    @SuppressLint("DefaultLocale")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // With no strategy set on TrackerManager, the command does nothing.
        if (TrackerManager.Holder.instance.strategy == null) {
            return Service.START_NOT_STICKY;
        }

        int blockSize   = 200;
        int maxRunCount = 3;
        int type = 0;

        // A null intent keeps all three defaults.
        if (intent != null) {
            blockSize   = intent.getIntExtra(PARAM_MAX_BLOCK, blockSize);
            maxRunCount = intent.getIntExtra(PARAM_RETRY_COUNT, maxRunCount);
            type = intent.getIntExtra(PARAM_STRATEGY_TYPE, type);
        }

        // When a task is already running, nothing is queued, but type 2 is still handled below.
        if (!LogReportTask.isRunning) {
            TrackerLog.debug(String.format("onStartCommand start type: %d", type));
            reportExecutor.execute(new LogReportTask(this, blockSize, maxRunCount));
        } else {
            TrackerLog.debug(String.format("onStartCommand busy type: %d", type));
        }

        if (type == 2) {
            ReportTracker.getInstance().startPeriodAlarm();
        }

        // The system will not recreate the service after killing it.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
