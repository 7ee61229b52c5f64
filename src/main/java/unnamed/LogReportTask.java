/*
 * Background job that sends stored statistics events in batches until the store is drained or a
 * send gives up. Each pass reads up to batchSize records and sends them gzipped. On success it
 * deletes them, logs per-day counts and adds the number dated today to the done counter. On
 * failure it waits longer before each retry, up to maxRetries.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class LogReportTask implements Runnable {
    /**
     * Maximum records read per pass; a pass that returns fewer than this is taken to mean the
     * store is empty.
     */
    public int batchSize;
    /**
     * Failed sends allowed after the first attempt before the run stops; with 3, the batch is
     * attempted four times.
     */
    public int maxRetries;
    public Context context;

    /**
     * Static and volatile, so any thread can see whether some instance is currently inside run().
     */
    public static volatile boolean isRunning = false;

    public LogReportTask(Context context, int batchSize, int maxRetries) {
        this.context = context;
        this.batchSize = batchSize;
        this.maxRetries = maxRetries;
    }

    @Override
    public void run() {
        TrackerLog.debug("ReportTask start");
        isRunning = true;

        boolean isMore = true;
        int retryCount = 0;
        while (isMore) {
            boolean isSuccess = false;
            // On a retry this reads the same records again, because nothing was deleted after the
            // failed send.
            List<ReportRecord> eventsList = StatisticsDatabase.queryEvents(batchSize);
            int eventListSize = eventsList.size();

            // count events since the start of today
            int actualTodayCount = 0;
            Calendar todayStartCalendar = Calendar.getInstance();
            int year = todayStartCalendar.get(Calendar.YEAR);
            int month = todayStartCalendar.get(Calendar.MONTH);
            int day = todayStartCalendar.get(Calendar.DAY_OF_MONTH);
            // Clearing the calendar and setting only the date gives local midnight at the start of
            // today, so records from today are those with time at or after this value.
            todayStartCalendar.clear();
            todayStartCalendar.set(Calendar.YEAR, year);
            todayStartCalendar.set(Calendar.MONTH, month);
            todayStartCalendar.set(Calendar.DATE, day);
            long afterTimeMillis = todayStartCalendar.getTimeInMillis();
            for (ReportRecord record : eventsList) {
                if (record.time >= afterTimeMillis) {
                    actualTodayCount++;
                }
            }

            // report
            if (eventListSize > 0) {
                try {
                    String dataIds = joinRecordIds(eventsList);
                    byte[] data = dataIds.getBytes("utf-8");
                    // The records' data strings are sent as one UTF-8 payload, for example "[a,b]"
                    // for two records.
                    isSuccess = PushReporter.sendGzipped(context, data);
                    if (isSuccess) {
                        TrackerLog.debug("ReportTask success");
                        //delete report events
                        StatisticsDatabase.deleteEvents(eventsList);
                        logReportDetails(eventsList);
                        StatisticsDatabase.incrementDoneCount(actualTodayCount);
                        // A success resets the back-off, so a later failure in the same run starts
                        // again from the shortest wait.
                        retryCount = 0;
                    } else {
                        TrackerLog.info("ReportTask Retry Count: " + retryCount);
                        if (retryCount < maxRetries) {
                            // The wait grows with each retry: with retryCount 0, 1 and 2 the
                            // sleeps are 0, 5000 and 10000 ms.
                            int timeout = 5000 * retryCount;
                            Thread.sleep(timeout);
                            retryCount++;
                        } else {
                            TrackerLog.info("ReportTask Retry Fail Count: " + retryCount);
                            isMore = false;
                            retryCount = 0;
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    isMore = false;
                    TrackerLog.error("getBytes failed", e);
                } catch (InterruptedException e) {
                    isMore = false;
                    TrackerLog.error("thread error", e);
                }
                // After a failure the loop goes back to re-read the batch; if isMore was cleared,
                // the loop ends instead.
                if (!isSuccess) {
                    continue;
                }
                // A full batch suggests more records remain, so the loop reads again; a short one
                // ends the run.
                if (eventListSize != batchSize) {
                    isMore = false;
                }
            } else {
                isMore = false;
            }
        }

        TrackerLog.debug("ReportTask end");
        isRunning = false;
    }

    /**
     * Concatenates each record's data in list order, separated by commas and wrapped in brackets;
     * an empty list gives "[]".
     */
    public final String joinRecordIds(List<ReportRecord> recordsList) {
        int size = recordsList.size();
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < size; i++) {
            String readableDataId = recordsList.get(i).data;
            builder.append(readableDataId);
            if (i < size - 1) {
                builder.append(",");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Counts records per calendar day for a log line, for example two records dated one day and
     * one the next give counts of 2 and 1. Any error is only logged, so it cannot undo a delete
     * that has already happened.
     */
    @SuppressLint("DefaultLocale")
    public static void logReportDetails(List<ReportRecord> recordsList) {
        try {
            HashMap<String, Integer> tempMap = new HashMap<>();
            for (ReportRecord record : recordsList) {
                String key = DateFormats.yyyy_MM_dd.format(new Date(record.time));
                int value = tempMap.containsKey(key) ? tempMap.get(key) + 1 : 1;
                tempMap.put(key, value);
            }
            TrackerLog.info(String.format("recordReportLog total -> %d , detail -> %s", recordsList.size(), tempMap.toString()));
        } catch (Exception e) {
            TrackerLog.error("recordReportLog error=", e);
        }
    }
}
