/*
 * Creates the SQLite schema for stored chat messages and per-user conversation summaries the first
 * time the database file is opened; later opens with the same version skip onCreate.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The chat database: infoalltable holds every message per user, sessiontable one row per
 * conversation and user.
 */
public class InfoDatabaseHelper extends SQLiteOpenHelper {

    public InfoDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // unique (messageId, uid) keeps one row per message for each user, so saving the same
        // message twice for one user conflicts instead of duplicating; ignore is quoted because it
        // is an SQL keyword.
        db.execSQL("create table if not exists infoalltable (id integer primary key autoincrement, sessionId text, chatId text,"
                + " senderId text, receiverId text, messageId text, messageType text, messageBody text, timestamp text,"
                + " senderName text, senderPic text, receiverName text, receiveType text, receiverPic text,"
                + " isRedPackgeOpen text, isRead text, uid text, display text, \"ignore\" text, unique (messageId, uid))");
        db.execSQL("create table if not exists sessiontable (id integer primary key autoincrement, uid text, sessionId text,"
                + " sessionIcon text, sessionName text, unreadNum integer, lastSenderName text, lastMsgId text,"
                + " lastMsgBody text, lastMsgType text, lastMsgTimesTamp text, minTimesTamp text, sessionType text,"
                + " sessionStatus text)");
    }

    /**
     * An existing database with a lower version lands here and keeps its tables as they are, so
     * columns added in onCreate appear only in newly created files.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
