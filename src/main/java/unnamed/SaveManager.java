package unnamed;

import java.util.Collections;

/**
 * Stores tracker events off the caller's thread: each is stamped, written to the event table,
 * counted for today and handed to ReportTracker's count strategy.
 */
public class SaveManager {
    private static final SaveManager INSTANCE = new SaveManager();

    public static SaveManager getInstance() {
        return INSTANCE;
    }

    public void save(final ReportData data) {
        data.eventTime = System.currentTimeMillis();
        TrackerManager.Holder.INSTANCE.executor.execute(() -> {
            if (StatisticsDatabase.insertEvents(Collections.singletonList(data))) {
                StatisticsDatabase.incrementEventCount(1);
                ReportTracker.getInstance().addReport(1);
            }
        });
    }
}
