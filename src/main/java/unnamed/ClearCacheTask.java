package unnamed;

/**
 * Trims the stored events to the configured storage count (newest kept) and drops day counts
 * older than Defaults.MAX_STATISTICS_DAYS. Runs off the main thread.
 */
public class ClearCacheTask implements Runnable {
    public final TrackerManager manager;

    public ClearCacheTask(TrackerManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        StatisticsDatabase.trimEvents((int) manager.strategy.monitorConfig.storageRate);
        StatisticsDatabase.clearStaticsBefore(Defaults.MAX_STATISTICS_DAYS);
    }
}
