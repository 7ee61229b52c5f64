/*
 * Holds the tracker's one shared instance and sets it up. init stores the application context,
 * registers a battery-change receiver, creates the statistics database, hands the monitor config
 * to ReportTracker and starts the launch report, period alarm and activity lifecycle tracking that
 * the config switches on. It then clears cached data on a background thread. saveReport hands data
 * to SaveManager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import asia.bluepay.tracker.data.BatteryHelper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TrackerManager {

    public BatteryHelper batteryHelper;
    public Context appContext;

    public ShareConfig strategy;

    public Executor executor;

    private TrackerManager(){
        // A cached pool starts threads as tasks arrive and reuses idle ones.
        executor = Executors.newCachedThreadPool();
    }

    @SuppressLint("all")
    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is first used, which the JVM's class initialization does only
         * once.
         */
        public static TrackerManager manager = new TrackerManager();
    }

    /** The same instance under the names that callers use. */
    public static class Holder {
        public static final TrackerManager INSTANCE = SingletonHolder.manager;
        public static final TrackerManager instance = INSTANCE;
    }

    /**
     * Synchronized so that two threads calling init at once do not run the setup at the same time.
     */
    public synchronized void init(Context context, ShareConfig config) {
        // The application context lives as long as the process, so storing it does not hold on to
        // the caller's activity.
        appContext = context.getApplicationContext();
        batteryHelper = new BatteryHelper(appContext);

        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        batteryHelper.appContext.registerReceiver(batteryHelper, filter);
        StatisticsDatabase.instance = new StatisticsDatabase(context.getApplicationContext());

        strategy = config;
        TrackerLog.debug("init tracker sdk,mStrategy=" + strategy.monitorConfig);
        ReportTracker tracker = ReportTracker.getInstance();
        // The strategy must be set on the tracker before report and start, which read it.
        // enableNetwork, enabled and enableStorage are the launch, period and lifecycle switches
        // (Defaults.IS_OPEN_LAUNCH, IS_OPEN_PERIOD, IS_OPEN_LIFECYCLE).
        MonitorConfig trackStrategy = tracker.config = strategy.monitorConfig;
        tracker.context = appContext;
        if (trackStrategy.enableNetwork) {
            tracker.startReportService(ReportTracker.STRATEGY_LAUNCH);
        }
        if (tracker.config.enabled) {
            tracker.startPeriodAlarm();
        }
        MonitorConfig current = tracker.config;
        if (current.enableStorage) {
            // Lifecycle callbacks need an Application; without one in the config, this step is
            // skipped even when it is switched on.
            Application application = current.application;
            if (application != null) {
                application.registerActivityLifecycleCallbacks(tracker.new ActivityLifecycleTracker());
            }
        }
        TrackerLog.debug("asyncClearCacheTask");
        // 异步清除缓存数据，任何时候注意不要在主线程执行
        executor.execute(new ClearCacheTask(this));
    }

    /**
     * Passes the data to SaveManager's shared instance and does not write it itself.
     */
    public final void saveReport(ReportData data) {
        TrackerLog.debug("asyncSaveReportDataToDB,name=" + data);
        SaveManager.getInstance().save(data);
    }

}
