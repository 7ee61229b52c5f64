/*
 * SQLite store for tracking data, with two tables: "event" holds queued report records, each as
 * JSON text with its event time, and "statics" holds one row per date with a total count and a
 * done count. Every operation is a static synchronized method that works through the shared
 * instance, so calls are serialized on the class and a read followed by a write inside one method
 * is not interleaved with other calls. Failures are caught and logged, never thrown: queries then
 * return an empty list or null, and insertEvents returns false. The instance field has to be
 * assigned before any of the static methods is called.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class StatisticsDatabase extends SQLiteOpenHelper {
    /**
     * onUpgrade compares the new version with this value to decide whether to add the statics
     * table.
     */
    private static final int VERSION = 2;
    private static final String DATABASE_NAME = "BlueStatistics";
    private static final String TABLE_EVENT = "event";
    private static final String TABLE_STATICS = "statics";
    private static final String _ID = "_id";
    private static final String _DATE = "_date";
    private static final String _DATA = "data";
    private static final String _EVENT_TIME = "event_time";
    private static final String _TOTAL = "total";
    private static final String _DONE = "done";

    /**
     * The column order here fixes the cursor indices used when reading rows: events 0=_id, 1=data,
     * 2=event_time; statics 0=_id, 1=total, 2=done, 3=_date.
     */
    public static final String[] EVENT_COLUMNS = {_ID, _DATA, _EVENT_TIME};
    public static final String[] STATICS_COLUMNS = {_ID, _TOTAL, _DONE, _DATE};

    /**
     * Every static method dereferences this, so a call made before it is assigned throws
     * NullPointerException; most methods catch it and log it, but the finally block of
     * insertEvents dereferences it again outside the try.
     */
    public static StatisticsDatabase instance;

    public StatisticsDatabase(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    // insert
    public static synchronized boolean insertEvents(List<ReportData> dataList) {
        // Inserts all records in one transaction, so either every row is stored or none. It
        // returns true only when the loop and setTransactionSuccessful have both completed.
        long time = System.currentTimeMillis();
        SQLiteStatement insertStatement = null;
        try {
            String sql = "insert into " + TABLE_EVENT + "(" + _DATA + "," + _EVENT_TIME + ") values (?,?);";
            // The statement is compiled once and rebound for each row, which avoids compiling the
            // SQL again for every record.
            insertStatement = instance.getWritableDatabase().compileStatement(sql);
            instance.getWritableDatabase().beginTransaction();
            for (ReportData data : dataList) {
                insertStatement.clearBindings();
                // The stored data column is the record merged with the common parameters and
                // turned into JSON text.
                insertStatement.bindString(1, data.mergeParamsToJson(CommonParams.getCommonParams()).toString());
                insertStatement.bindLong(2, data.eventTime);
                insertStatement.executeInsert();
            }
            instance.getWritableDatabase().setTransactionSuccessful();
            TrackerLog.debug(String.format("insert data size -> %d , cost time -> %d", dataList.size(),
                    System.currentTimeMillis() - time));
            return true;
        } catch (Exception e) {
            TrackerLog.error("insert report data failed", e);
        } finally {
            // Ending a transaction that was never marked successful rolls it back, so a failure
            // partway through the list leaves none of its rows in the table.
            if (instance.getWritableDatabase().inTransaction()) {
                instance.getWritableDatabase().endTransaction();
            }
            if (insertStatement != null) {
                insertStatement.close();
            }
        }
        return false;
    }

    // query
    public static synchronized List<ReportRecord> queryEvents(int size) {
        // Returns events newest first. A positive size is added to the order-by text as a limit,
        // for example "event_time desc limit 50", while a size of 0 or less returns every row.
        String order = _EVENT_TIME + " desc";
        if (size > 0) {
            order = order + " limit " + size;
        }
        Cursor cursor = null;
        List<ReportRecord> resultList;
        try {
            cursor = instance.getWritableDatabase().query(TABLE_EVENT, EVENT_COLUMNS, null,
                    null, null, null, order);
            if (cursor != null) {
                int count = cursor.getCount();
                // With no rows, or after an error, the shared empty list is returned rather than a
                // new list.
                if (count > 0) {
                    resultList = new ArrayList<>(count);
                    while (cursor.moveToNext()) {
                        ReportRecord data = new ReportRecord();
                        data.id = cursor.getInt(0);
                        data.data = cursor.getString(1);
                        data.time = cursor.getLong(2);
                        resultList.add(data);
                    }
                    return resultList;
                }
            }
        } catch (Throwable e) {
            TrackerLog.debug("queryReportData failed", e);
        } finally {
            // The cursor is closed on every path, including the early return inside the loop
            // branch.
            StreamUtils.close(cursor);
        }
        return Collections.emptyList();
    }

    // delete
    public static synchronized void deleteEvents(List<ReportRecord> deleteDataList) {
        // Lists of fewer than 5 records are deleted row by row without a transaction, so a failed
        // row is logged and the rest are still deleted. Larger lists are deleted in one
        // transaction, where a single failure rolls back all of the deletions.
        if (deleteDataList.size() < 5) {
            for (ReportRecord data : deleteDataList) {
                try {
                    instance.getWritableDatabase().delete(TABLE_EVENT, _ID + "=" + data.id, null);
                } catch (Throwable e) {
                    TrackerLog.debug("deleteDataList failed", e);
                }
            }
        } else {
            SQLiteDatabase db;
            try {
                db = instance.getWritableDatabase();
            } catch (Throwable e) {
                TrackerLog.error("", e);
                db = null;
            }
            if (db != null) {
                try {
                    db.beginTransaction();
                    for (ReportRecord data : deleteDataList) {
                        db.delete(TABLE_EVENT, _ID + "=" + data.id, null);
                    }
                    db.setTransactionSuccessful();
                } catch (Throwable e) {
                    TrackerLog.error("", e);
                } finally {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                }
            }
        }
    }

    /**
     * Keeps only the newest size events: the subquery skips the first size rows by descending
     * event time and deletes the rest. With 150 rows and size 100, the 50 oldest are removed. With
     * size 0, every row is deleted.
     */
    public static synchronized void trimEvents(int size) {
        String sql = "delete from " + TABLE_EVENT + " where " + _ID + " in (select " + _ID +
                " from " + TABLE_EVENT + " order by " + _EVENT_TIME + " desc " + "limit " + size + "," + "999999999999999999)";
        try {
            instance.getWritableDatabase().execSQL(sql);
        } catch (Throwable e) {
            TrackerLog.error("", e);
        }
    }

    /**
     * Creates both tables on a fresh database. Only _id is given a type; the other columns take
     * values as stored.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        TrackerLog.debug("");
        String createTable = "create table if not exists " + TABLE_EVENT + " (" +
                _ID + " integer primary key autoincrement, " +
                _DATA + ", " +
                _EVENT_TIME + ")";
        db.execSQL(createTable);
        String createStatics = "create table if not exists " + TABLE_STATICS + " (" +
                _ID + " integer primary key autoincrement, " +
                _TOTAL + ", " +
                _DONE + ", " +
                _DATE + ")";
        db.execSQL(createStatics);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        TrackerLog.debug("onUpgrade,oldVersion=" + oldVersion + ",newVersion=" + newVersion);
        // Moving to version 2 from an older database adds the statics table and leaves the event
        // table and its rows in place.
        if (newVersion == VERSION) {
            String createStatics = "create table if not exists " + TABLE_STATICS + " (" +
                    _ID + " integer primary key autoincrement, " +
                    _TOTAL + ", " +
                    _DONE + ", " +
                    _DATE + ")";
            db.execSQL(createStatics);
        }
    }

    /**
     * Adds howMore to today's total with a read-modify-write step. If today's row holds 3 and
     * howMore is 2, it becomes 5. If there is no row for today, a new row is inserted with the
     * date and a total of howMore, and done is left unset.
     */
    public static synchronized void incrementEventCount(int howMore) {
        String date = DateFormats.yyyy_MM_dd.format(new Date());
        EventRecord record = queryStaticsByDate(date);
        int total = 0;
        if (record != null) {
            total = record.total;
        }
        total += howMore;
        ContentValues values = new ContentValues();
        values.put(_TOTAL, total);
        try {
            if (record == null) {
                values.put(_DATE, date);
                long rowId = instance.getWritableDatabase().insert(TABLE_STATICS, null, values);
                TrackerLog.debug("incrementEventCount,insert rowId=" + rowId);
            } else {
                // update returns the number of rows changed, not a row id, despite the log text.
                long rowId = (long) instance.getWritableDatabase().update(TABLE_STATICS, values,
                        _ID + "=" + record.recordId, null);
                TrackerLog.debug("incrementEventCount,update rowId=" + rowId);
            }
        } catch (Throwable e) {
            TrackerLog.error("", e);
        }
    }

    /**
     * Same steps as incrementEventCount, applied to the done column: today's done value plus
     * howMore is written back, or a new dated row with only done set is inserted.
     */
    public static synchronized void incrementDoneCount(int howMore) {
        String date = DateFormats.yyyy_MM_dd.format(new Date());
        EventRecord record = queryStaticsByDate(date);
        int total = 0;
        if (record != null) {
            total = record.done;
        }
        total += howMore;
        ContentValues values = new ContentValues();
        values.put(_DONE, total);
        try {
            if (record == null) {
                values.put(_DATE, date);
                long rowId = instance.getWritableDatabase().insert(TABLE_STATICS, null, values);
                TrackerLog.debug("incrementDoneEventCount,insert rowId=" + rowId);
            } else {
                long rowId = instance.getWritableDatabase().update(TABLE_STATICS, values, _ID + "=" + record.recordId, null);
                TrackerLog.debug("incrementDoneEventCount,update rowId=" + rowId);
            }
        } catch (Throwable e) {
            TrackerLog.error("", e);
        }
    }

    /**
     * Returns the statics rows whose date text sorts before today's formatted date. Today's row is
     * left out, and the comparison is done on strings, not dates.
     */
    public static synchronized List<EventRecord> queryAllStatics() {
        String date = DateFormats.yyyy_MM_dd.format(new Date());
        Cursor cursor = null;
        List<EventRecord> resultList;
        try {
            cursor = instance.getWritableDatabase().query(TABLE_STATICS, STATICS_COLUMNS, _DATE + "<?",
                    new String[]{date}, null, null, null);
            if (cursor != null) {
                int count = cursor.getCount();
                if (count <= 0) {
                    return Collections.emptyList();
                }
                resultList = new ArrayList<>(count);
                while (cursor.moveToNext()) {
                    EventRecord record = new EventRecord();
                    record.recordId = cursor.getInt(0);
                    record.date = cursor.getString(3);
                    record.total = cursor.getInt(1);
                    record.done = cursor.getInt(2);
                    resultList.add(record);
                }
                return resultList;
            }
        } catch (Throwable e) {
            TrackerLog.debug("queryEventRecordsEver failed", e);
        } finally {
            StreamUtils.close(cursor);
        }
        return Collections.emptyList();
    }

    /**
     * Returns the first row whose date text equals date, or null when there is no such row or the
     * query fails. Callers use null to mean that no row exists yet.
     */
    public static synchronized EventRecord queryStaticsByDate(String date) {
        Cursor cursor = null;
        EventRecord record = null;
        try {
            cursor = instance.getWritableDatabase().query(TABLE_STATICS, STATICS_COLUMNS, _DATE + "=?",
                    new String[]{date}, null, null, null);
            if (cursor != null) {
                int count = cursor.getCount();
                if (count > 0) {
                    cursor.moveToFirst();
                    record = new EventRecord();
                    record.recordId = cursor.getInt(0);
                    record.date = cursor.getString(3);
                    record.total = cursor.getInt(1);
                    record.done = cursor.getInt(2);
                }
            }
        } catch (Throwable e) {
            TrackerLog.debug("queryEventRecord failed", e);
        } finally {
            StreamUtils.close(cursor);
        }
        return record;
    }

    /**
     * Deletes statics rows dated before today minus keepDays, inside a transaction. If the
     * database cannot be opened, the error is logged and nothing is deleted.
     */
    public static synchronized void clearStaticsBefore(int keepDays) {
        SQLiteDatabase db;
        try {
            db = instance.getWritableDatabase();
        } catch (Throwable e) {
            TrackerLog.error("", e);
            db = null;
        }
        // keepDays is subtracted as calendar days from now; with keepDays 7, rows whose date text
        // sorts before the date seven days ago are removed.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -keepDays);
        String date = DateFormats.yyyy_MM_dd.format(calendar.getTime());
        String message = "clearEventRecord date : " + date;
        TrackerLog.log(Log.DEBUG, message);
        // When logging is enabled, the caller's stack is also recorded and the same message is
        // written at warning level under the "BlueTracker" tag.
        if (TrackerLog.isLoggable()) {
            TrackerLog.recordCaller(new Throwable().getStackTrace());
            Log.w("BlueTracker", TrackerLog.formatMessage(message));
        }
        if (db != null) {
            try {
                db.beginTransaction();
                // the date is text, so it is bound as an argument rather than compared as a number
                db.delete(TABLE_STATICS, _DATE + "<?", new String[]{date});
                db.setTransactionSuccessful();
            } catch (Throwable e) {
                TrackerLog.error("", e);
            } finally {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
            }
        }
    }

    public static synchronized void deleteStatics(List<EventRecord> recordList) {
        // Uses the same threshold of 5 as deleteEvents: smaller lists are deleted row by row and
        // keep going past failures, while larger lists are deleted in one transaction that is
        // rolled back as a whole if any deletion fails.
        if (recordList.size() < 5) {
            for (EventRecord record : recordList) {
                try {
                    instance.getWritableDatabase().delete(TABLE_STATICS, _ID + "=" + record.recordId, null);
                } catch (Throwable e) {
                    TrackerLog.debug("deleteEventRecord failed", e);
                }
            }
        } else {
            SQLiteDatabase db;
            try {
                db = instance.getWritableDatabase();
            } catch (Throwable e) {
                TrackerLog.error("", e);
                db = null;
            }
            if (db != null) {
                try {
                    db.beginTransaction();
                    for (EventRecord record : recordList) {
                        db.delete(TABLE_STATICS, _ID + "=" + record.recordId, null);
                    }
                    db.setTransactionSuccessful();
                } catch (Throwable e) {
                    TrackerLog.error("", e);
                } finally {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                }
            }
        }
    }
}
