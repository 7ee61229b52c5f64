/*
 * Background job that turns the stored per-date event totals into one tracking event and queues it
 * on the helper. It then hands the same records to the tracker's executor for upload. An empty
 * store ends the job before anything is queued.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class AnalyticsReportTask implements Runnable {

    public final AfAnalyticsHelper owner;

    public AnalyticsReportTask(AfAnalyticsHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        List<EventRecord> recordList = StatisticsDatabase.queryAllStatics();
        BlueLog.debug("AfAnalytics", "reportSDKDailyRecordData recordList : " + recordList.size());
        if (recordList.isEmpty()) {
            return;
        } else {
            JsonArray param = new JsonArray();
            for (int index = 0; index < recordList.size(); index++) {
                EventRecord eventRecord = recordList.get(index);
                JsonObject jsonObject = new JsonObject();
                // Each record becomes a one-key object from its date to its total, so a record
                // with date "d" and total 3 adds {"d":3} to the array.
                jsonObject.addProperty(eventRecord.date, eventRecord.total);
                param.add(jsonObject);
            }
            try {
                // The two-second sleep blocks this task's thread before queuing, and an interrupt
                // skips both the queued event and the upload.
                Thread.sleep(2000);
                TrackingEvent.Builder builder = new TrackingEvent.Builder(2);
                builder.pageName = "page_dpsdk";
                builder.eventName = "event_click_dpsdk_daycall";
                builder.params = new String[]{param.toString()};
                TrackingEvent trackingEvent = builder.build();
                owner.eventQueue.add(trackingEvent);
                TrackerManager manager = TrackerManager.Holder.instance;
                manager.executor.execute(new ReportTask(manager, recordList));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
