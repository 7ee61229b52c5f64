/*
 * SQLite helper for a single push table of push messages. One instance is shared through a lazily
 * built singleton. onCreate makes the table if it is missing. Any version change, up or down,
 * drops the table and recreates it empty, so all stored rows are lost.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PushDatabaseHelper extends SQLiteOpenHelper {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile PushDatabaseHelper sPushDatabaseHelper;

    private static final String DATABASE_NAME = "blue_push.db";
    /**
     * Changing this value triggers onUpgrade or onDowngrade, both of which drop every stored row.
     */
    private static final int VERSION = 1;
    public static final int STATUS_ARRIVED = 1;
    /** 上报 */
    public static final int STATUS_REPORTED = 2;

    public PushDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    /**
     * Only the context from the first call is used; contexts passed in later calls are ignored.
     */
    public static PushDatabaseHelper getInstance(Context context) {
        if (null == sPushDatabaseHelper) {
            synchronized (PushDatabaseHelper.class) {
                if (null == sPushDatabaseHelper) {
                    sPushDatabaseHelper = new PushDatabaseHelper(context);
                }
            }
        }

        return sPushDatabaseHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS push (_id INTEGER PRIMARY KEY AUTOINCREMENT,pushId INTEGER,"
                + "msgId TEXT,eventId TEXT,type INTEGER,title TEXT,msg TEXT,channel TEXT,"
                + "rTime INTEGER,status INTEGER,retry INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS push");
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS push");
        onCreate(db);
    }
}
