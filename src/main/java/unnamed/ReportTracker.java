/*
 * Decides when to start ReportService to upload tracking records: after enough new records, on a
 * period alarm, and when the app moves between foreground and background. Every trigger goes
 * through buildReportIntent, which packs the configured block size, retry count and a strategy
 * constant that tells the service why it was started. The singleton needs context and config set
 * before any of these methods runs. ActivityLifecycleTracker must be registered with the
 * Application for the lifecycle trigger.
 */
package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import asia.bluepay.tracker.report.ReportService;

public class ReportTracker {

    public static final int STRATEGY_LAUNCH = 1;
    public static final int STRATEGY_PERIOD = 2;
    public static final int STRATEGY_LIFE = 3;
    public static final int STRATEGY_COUNT = 4;

    public static ReportTracker instance;
    public Context context;
    public volatile int pendingCount = 0;
    public MonitorConfig config;
    public AlarmManager alarmManager;

    /**
     * Lazily creates one shared instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static ReportTracker getInstance() {
        if (instance == null) {
            synchronized (ReportTracker.class) {
                if (instance == null) {
                    instance = new ReportTracker();
                }
            }
        }
        return instance;
    }

    /**
     * 当有新的数据插入时，检查是否需要触发上传
     */
    public void addReport(int addCount) {
        // Counting only happens when config.debugMode is true; otherwise added records are dropped
        // without being counted.
        if (!config.debugMode) {
            return;
        }

        // The lock makes the add, compare and reset one step, so two callers can't both cross the
        // threshold for the same records. For example, with threadCount 10, adds of 6 then 5 reach
        // 11, start one upload and reset the count to 0.
        synchronized (this) {
            pendingCount += addCount;
            if (pendingCount >= config.threadCount) {
                TrackerLog.debug("addNewReport,start Service=" + pendingCount);
                pendingCount = 0;

                startReportService(STRATEGY_COUNT);
            }
        }
    }

    public void startReportService(int strategyType) {
        Intent inetnt = buildReportIntent(strategyType);
        context.startService(inetnt);
    }

    public final Intent buildReportIntent(int strategyType) {
        Intent intent = new Intent(context, ReportService.class);
        intent.putExtra("param_max_block", config.maxRecords);
        intent.putExtra("param_retry_count", config.maxRetryCount);
        intent.putExtra("param_strategy_type", strategyType);
        return intent;
    }

    /**
     * Sets a one-shot alarm, so each period needs another call to this method.
     */
    public void startPeriodAlarm() {
        try {
            if (alarmManager == null) {
                Object object = context.getSystemService(Context.ALARM_SERVICE);
                alarmManager = (AlarmManager) object;
            }

            Intent intent = buildReportIntent(STRATEGY_PERIOD);
            // AlarmManager replaces an earlier alarm set with an equal PendingIntent, so repeated
            // calls keep a single pending alarm.
            PendingIntent pandingIntent = PendingIntent.getService(context, 0, intent, 0);

            // Never shorter than Defaults.MIN_PEROID_MILLS, even if the config asks for less.
            long interval = Math.max(config.periodMillis, Defaults.MIN_PEROID_MILLS);
            // From KitKat on, plain set may be batched and delayed, so setExact keeps the timing.
            // ELAPSED_REALTIME does not wake the device, so the alarm is delivered once the device
            // wakes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + interval, pandingIntent);
            } else {
                alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + interval, pandingIntent);
            }

            TrackerLog.debug("startPeriodAlarm,interval=" + interval);
        } catch (Exception e) {
            TrackerLog.log(4, "", e);
            if (TrackerLog.isLoggable()) {
                TrackerLog.recordCaller(new Throwable().getStackTrace());
                Log.e("BlueTracker", TrackerLog.formatMessage(""), e);
            }
        }
    }

    /**
     * An inner class, so its triggers use the enclosing tracker's context and config.
     */
    public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

        public int activityCount = 0;
        /**
         * Skips the very first start so the app's launch is not reported as a return to the
         * foreground.
         */
        public boolean isFirstStart = true;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Counts activities that are started but not yet stopped. For example, A starts (1), B
            // starts (2) and A stops (1) with no upload; then B stops (0) and an upload starts.
            activityCount++;
            if (isFirstStart == false && activityCount == 1) {
                //从后台切换到前台
                startReportService(STRATEGY_LIFE);
            }
            isFirstStart = false;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
            if (activityCount == 0) {
                //从前台切换到后台
                startReportService(STRATEGY_LIFE);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

}
