package unnamed;

import java.util.List;

/**
 * Drops the day counts that AnalyticsReportTask has already packed into a tracking event, so they
 * are not reported twice. Runs off the main thread.
 */
public class ReportTask implements Runnable {
    public final TrackerManager manager;
    public final List<EventRecord> recordList;

    public ReportTask(TrackerManager manager, List<EventRecord> recordList) {
        this.manager = manager;
        this.recordList = recordList;
    }

    @Override
    public void run() {
        StatisticsDatabase.deleteStatics(recordList);
    }
}
