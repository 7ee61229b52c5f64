/*
 * Reports push message arrivals and keeps a local push table in step with the outcome.
 * clearOldMessages deletes old rows, reads rows with status 1 and retry below 2, and queues a
 * ReportTask for each on one background PushReport thread. ReportHandler takes the tasks one at a
 * time and calls reportPushArrive, which blocks while Analytics.report runs, for up to three
 * attempts. On success the row's status is set to 2. On failure the task's retry count is stored.
 * ensureWorker creates the thread and handler lazily, and every queued task shares them.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.wallet.push.data.PushMessage;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class PushReporter2 {

    /**
     * Volatile so that the unlocked null check in ensureWorker sees a thread published by another
     * caller.
     */
    public volatile HandlerThread handlerThread;
    public ReportHandler handler;

    public static class InstanceHolder {
        public static final PushReporter2 INSTANCE = new PushReporter2();
    }

    /**
     * One queued report. retryCount is the value written to the row's retry column if all attempts
     * fail.
     */
    public static class ReportTask {
        public String msgId;
        public String channel;
        public int retryCount;

        public ReportTask(String msgId, String channel, int retryCount) {
            this.msgId = msgId;
            this.channel = channel;
            this.retryCount = retryCount;
        }
    }

    public PushReporter2() {
    }

    /**
     * Blocks the caller through each attempt and the 3 s pauses between them. The shown caller is
     * ReportHandler on the PushReport thread.
     */
    public void reportPushArrive(String msgId, String channel, int retryValue) {

        boolean success;
        int retry = 0;

        // up to three attempts, three seconds apart
        while (true) {
            // A fresh latch and flag for each attempt mean a late callback from an earlier attempt
            // cannot change this attempt's result.
            final CountDownLatch latch = new CountDownLatch(1);
            final boolean[] isSuccess = new boolean[1];

            // The request runs on the computation scheduler while this thread waits on the latch.
            // onComplete counts down without setting the flag, so an empty reply counts as a
            // failure.
            Analytics.report("1", msgId, channel)
                    .subscribeOn(Schedulers.computationScheduler)
                    .subscribe(new MaybeObserver<ResponseBaseEntity>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onSuccess(ResponseBaseEntity responseBaseEntity) {
                            isSuccess[0] = true;
                            latch.countDown();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            isSuccess[0] = false;
                            latch.countDown();
                        }

                        @Override
                        public void onComplete() {
                            latch.countDown();
                        }
                    });

            try {
                // If the wait is interrupted, it ends early and the flag is read as it stands.
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            success = isSuccess[0];
            // Trace: retry 0 fails and becomes 1, then a sleep. The second attempt fails and retry
            // becomes 2, then a sleep. The third failure meets retry >= 2 and stops, after 6 s of
            // sleeping in all.
            if (success || retry >= 2) {
                break;
            }
            retry++;
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (success) {
            SQLiteOpenHelper dbHelper = PushDatabaseHelper.getInstance(AppContextHolder.getAppContext());
            try {
                ContentValues values = new ContentValues();
                // The update runs inside the log message, so cnt shows how many rows with this
                // msgId changed. Any database error goes to the catch below.
                values.put("status", 2);
                String[] whereArgs = {msgId};
                LogUtil.log("PushDbHelper",
                        "updateStatus done, msgId=" + msgId + ", status=2, cnt="
                        + dbHelper.getWritableDatabase().update("push", values, "msgId = ?", whereArgs), new Object[0]);
            } catch (Throwable e) {
                LogUtil.log("PushDbHelper", "updateStatus", new Object[]{e});
            }
        } else {
            // A retryValue of 0 or less writes nothing. Trace from clearOldMessages: a row with
            // retry 0 is sent with 1, and a failure writes 1. The next pass sends 2, and a second
            // failure writes 2, which the retry<2 query no longer selects.
            if (retryValue > 0) {
                SQLiteOpenHelper dbHelper = PushDatabaseHelper.getInstance(AppContextHolder.getAppContext());
                try {
                    ContentValues values = new ContentValues();
                    values.put("retry", retryValue);
                    String[] whereArgs = {msgId};
                    LogUtil.log("PushDbHelper",
                            "updateRetryCount done, retry=" + retryValue + ", cnt="
                            + dbHelper.getWritableDatabase().update("push", values, "msgId = ?", whereArgs), new Object[0]);
                } catch (Throwable e) {
                    LogUtil.log("PushDbHelper", "updateRetryCount", new Object[]{e});
                }
            }
        }
    }

    /**
     * Stale rows are deleted first, so the re-report query below cannot pick them up.
     */
    public void clearOldMessages() {

        //clear old message (received more than five hours ago)
        SQLiteOpenHelper dbHelper = PushDatabaseHelper.getInstance(AppContextHolder.getAppContext());
        try {
            // Rows whose rTime is earlier than now minus 18,000,000 ms are deleted.
            String[] whereArgs = {String.valueOf(System.currentTimeMillis() - 18000000L)};
            LogUtil.log("PushDbHelper",
                    "clearOldMsg done,cnt=" + dbHelper.getWritableDatabase().delete("push", "rTime < ?", whereArgs),
                    new Object[0]);
        } catch (Throwable e) {
            LogUtil.log("PushDbHelper", "clearOldMsg", new Object[]{e});
        }

        //update unReportedMsg
        SQLiteOpenHelper readHelper = PushDatabaseHelper.getInstance(AppContextHolder.getAppContext());
        Cursor cursor = null;
        List<PushMessage> unReportedMsg;
        try {
            // This column order fixes the cursor indexes 0 to 7 that are read below.
            String[] columns = {"pushId", "msgId", "eventId", "type", "title", "msg", "channel", "retry"};
            String[] selectionArgs = {String.valueOf(1), String.valueOf(2)};
            cursor = readHelper.getReadableDatabase().query("push", columns, "status=? AND retry<?", selectionArgs, null, null, null);
            List<PushMessage> messages = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    PushMessage pushMessage = new PushMessage();
                    pushMessage.setId(cursor.getLong(0));
                    pushMessage.setMsg_id(cursor.getString(1));
                    pushMessage.setEventId(cursor.getString(2));
                    pushMessage.setType(cursor.getInt(3));
                    pushMessage.setTitle(cursor.getString(4));
                    pushMessage.setMsg(cursor.getString(5));
                    pushMessage.setChannel(cursor.getString(6));
                    pushMessage.setRetryReport(cursor.getInt(7));
                    // Rows without a msgId are skipped, since the status and retry updates match
                    // rows by msgId.
                    if (!TextUtils.isEmpty(pushMessage.getMsg_id())) {
                        messages.add(pushMessage);
                    }
                }
            }
            unReportedMsg = messages;
        } catch (Throwable e) {
            LogUtil.log("PushDbHelper", "updateStatus", new Object[]{e});
            // A failed query leaves null, so nothing is queued.
            unReportedMsg = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (unReportedMsg != null && unReportedMsg.size() > 0) {
            ensureWorker();
            for (PushMessage message : unReportedMsg) {

                // The message what is 0, and the stored retry count goes up by one for this pass.
                Message msg = handler.obtainMessage(0,
                        new ReportTask(message.getMsg_id(), message.getChannel(), message.getRetryReport() + 1));
                msg.sendToTarget();
            }
        }
    }

    /**
     * Creates the thread and handler once, using double-checked locking on the class. getLooper
     * returns null for a thread that is not alive, so start must run before it.
     */
    public final void ensureWorker() {
        if (this.handlerThread == null || handler == null) {
            synchronized (PushReporter2.class) {
                if (this.handlerThread == null) {
                    this.handlerThread = new HandlerThread("PushReport");
                    this.handlerThread.start();
                    this.handler = new ReportHandler(this.handlerThread.getLooper());
                }
            }
        }
    }

    /**
     * An inner class, so it can call the outer reportPushArrive. Its single looper thread handles
     * tasks strictly one after another.
     */
    public class ReportHandler extends Handler {

        public ReportHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            // Leaves a Crashlytics breadcrumb before the blocking report, so a crash log shows
            // this work was running.
            FirebaseCrashlytics.getInstance().log("PushReport::reportPushArriveSync");
            ReportTask task = (ReportTask) message.obj;
            reportPushArrive(task.msgId, task.channel, task.retryCount);

            try {
                // Pauses 1 s after each task to space out reports for the queued rows.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
