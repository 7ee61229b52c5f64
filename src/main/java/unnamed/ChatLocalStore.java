/*
 * Keeps a per-user local SQLite copy of chat messages and session summaries, and syncs that copy
 * from the gateway. queryChatInfo loads a chat id and fetches chat info. Off the main thread it
 * writes each message into infoalltable and creates or updates the message's row in sessiontable,
 * then posts a SessionChangedEvent on the main thread. Every database method shares one handle
 * through openDatabase and releaseDatabase, which count holders, so each open must be paired with
 * exactly one release. Queries and updates match rows on the current user's uid as well as the
 * session or message id.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.im.bean.ChatInfoEntity;
import asia.bluepay.client.business.module.im.bean.ChatItemEntity;
import asia.bluepay.client.business.module.im.bean.ChatMsgBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class ChatLocalStore {
    /**
     * Lazily created singleton, volatile so that the double-checked lock in getInstance publishes
     * a fully built object.
     */
    public static volatile ChatLocalStore instance;
    /**
     * Built once with the name bluepayim.db and version 1; openDatabase takes the writable handle
     * from it.
     */
    public final InfoDatabaseHelper dbHelper;
    /**
     * True while a sync started by queryChatInfo is running; onError and onComplete clear it.
     */
    public volatile boolean querying;
    /**
     * Set when queryChatInfo is called during a running sync, so that onComplete starts one more
     * sync.
     */
    public volatile boolean pendingQuery;
    /**
     * Shared handle, valid only while openCount is above zero.
     */
    public SQLiteDatabase database;
    /**
     * Number of callers that currently hold the handle from openDatabase.
     */
    public AtomicInteger openCount = new AtomicInteger();

    public ChatLocalStore() {
        dbHelper = new InfoDatabaseHelper(AppContextHolder.getAppContext(), "bluepayim.db", null,
                1);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the store exists, and the inner
     * check stops two threads that both saw null from building two stores.
     */
    public static ChatLocalStore getInstance() {
        if (instance == null) {
            synchronized (ChatLocalStore.class) {
                if (null == instance) {
                    instance = new ChatLocalStore();
                }
            }
        }
        return instance;
    }

    /**
     * Closes the shared handle only when the last holder releases it. It is synchronized with
     * openDatabase so that a close cannot interleave with a reopen, and it must follow exactly one
     * openDatabase call.
     */
    public synchronized void releaseDatabase() {
        int count = openCount.decrementAndGet();
        if (count == 0) {
            database.close();
        }
    }

    /**
     * Only the first holder (count 1) fetches a writable handle, and later callers get the same
     * object. Example: two overlapping callers give counts 1 and then 2, and the handle closes
     * only after both release.
     */
    public synchronized SQLiteDatabase openDatabase() {
        int count = openCount.incrementAndGet();
        if (count == 1) {
            database = dbHelper.getWritableDatabase();
        }
        return database;
    }

    /**
     * Starts a background sync unless one is already running. A call made during a sync only sets
     * pendingQuery, so any number of such calls collapse into a single rerun.
     */
    public void queryChatInfo() {
        if (querying) {
            LogUtil.d("-------queryChatInfo,mQueryingChat=true");
            pendingQuery = true;
            return;
        }
        querying = true;
        // Loads the stored chat id, then flatMaps it into the getChatInfo request with userId,
        // chatId and api=1 as parameters.
        f63.create((h63<String>) WalletUtils::loadChatId).flatMap((Function<String, f63<ChatInfoEntity>>) chatId ->
        {
            LogUtil.d("11111,thread=" + Thread.currentThread().getName());
            HashMap<String, Object> params = new LinkedHashMap<>();
            params.put("userId", UserConfig.getInstance().getUid());
            params.put("chatId", chatId);
            params.put("api", "1");
            return ServiceClientFactory.getGatewayService(ChatApi.class).getChatInfo(params);
        })
                .doOnNext((Consumer<ChatInfoEntity>) bean -> {
                    LogUtil.d("2222,thread=" + Thread.currentThread().getName());
                    // Caches the server's chat id under the key uid + "chatId".
                    CacheUtils.putString2(UserConfig.getInstance().getUid() + "chatId", bean.getChatId());
                    // Friends first, then groups, with the whole list reversed. Example: friends
                    // [f1, f2] and groups [g1] are processed as [g1, f2, f1].
                    ArrayList<ChatItemEntity> messageList = new ArrayList<>();
                    messageList.addAll(bean.getFriendList());
                    messageList.addAll(bean.getGroupList());
                    Collections.reverse(messageList);
                    long start = System.currentTimeMillis();
                    if (!AppHelper.isEmptyCollection(messageList)) {
                        final String uid = UserConfig.InstanceHolder.instance.getUid();
                        for (int i = 0; i < messageList.size(); i++) {
                            ChatItemEntity item = messageList.get(i);
                            String loginId = UserConfig.InstanceHolder.instance.getUid();
                            // ddd is true only for a RED_ENVELOPE_OPEN message that has a body and
                            // a sender, where neither the sender nor the red packet's owner is the
                            // current user. Such messages are skipped and stored nowhere.
                            boolean ddd = (null != item && null != item.getMessageBody() && !TextUtils.isEmpty(item.getSenderId())
                                                    && "RED_ENVELOPE_OPEN".equals(item.getMessageType()) && (!item.getSenderId().equals(loginId)
                                                    && !item.getMessageBody().getRedPacket().getRedPackOwnerId().equals(loginId)));
                            if (ddd) {
                                continue;
                            }
                            //重新组装sessionId跟uid,把两个都插进去
                            String sessionId = WalletUtils.buildChatKey(item.getSenderId(), item.getReceiverId(), item.getReceiveType());
                            item.setSessionId(sessionId);
                            item.setUid(uid);
                            // Row for infoalltable; display is always stored as "1".
                            ContentValues values = new ContentValues();
                            values.put("sessionId", item.getSessionId());
                            values.put("chatId", item.getChatId());
                            values.put("senderId", item.getSenderId());
                            values.put("receiverId", item.getReceiverId());
                            values.put("messageId", item.getMessageId());
                            values.put("messageType", item.getMessageType());
                            values.put("messageBody", GsonHelper.getGson().toJson(item.getMessageBody()));
                            values.put("timestamp", item.getTimestamp());
                            values.put("senderName", item.getSenderName());
                            values.put("senderPic", item.getSenderPic());
                            values.put("receiverName", item.getReceiverName());
                            values.put("receiveType", item.getReceiveType());
                            values.put("receiverPic", item.getReceiverPic());
                            values.put("isRedPackgeOpen", item.getIsRedPackgeOpen());
                            values.put("isRead", item.getIsRead());
                            values.put("uid", item.getUid());
                            values.put("display", "1");
                            values.put("ignore", item.getIgnore());
                            // A group rename is also announced through EventBus with the receiver
                            // id and name, tagged "type_net".
                            if ("GROUP_NAME_CHANGE".equals(item.getMessageType())) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(new GroupNameChangedEvent(item.getReceiverId(), item.getReceiverName(), "type_net"));
                            }
                            // Opened and released once per message, so each iteration holds the
                            // shared handle only while it writes.
                            SQLiteDatabase db = openDatabase();
                            // CONFLICT_IGNORE drops the insert instead of failing when it breaks a
                            // table constraint, so a message that collides with a stored row
                            // leaves that row as it was.
                            db.insertWithOnConflict("infoalltable", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                            // An existing session row for this session and user decides between
                            // update and insert.
                            Cursor cursor = db.query("sessiontable", null, "sessionId=? and uid=?", new String[]{item.getSessionId(), uid}, null, null, null);
                            if (cursor != null && cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                // Each message from someone else adds one unread; the user's own
                                // messages leave the count unchanged. Example: a stored 3 becomes
                                // 4 for a friend's message and stays 3 for one the user sent.
                                int num = cursor.getInt(cursor.getColumnIndex("unreadNum"));
                                if (!item.getSenderId().equals(UserConfig.InstanceHolder.instance.getUid())) {//需要判断是我发的消息,不需要再加一
                                    num = num + 1;
                                }
                                    // Overwrites the session's last-message fields with this
                                    // message, so the last message handled in list order wins.
                                    // minTimesTamp is reset to an empty string.
                                    values = new ContentValues();
                                    values.put("sessionIcon", getSessionIcon(item));
                                    values.put("sessionName", getSessionName(item));
                                    values.put("unreadNum", num);
                                    values.put("lastSenderName", item.getSenderName());
                                    values.put("lastMsgId", item.getMessageId());
                                    values.put("lastMsgBody", GsonHelper.getGson().toJson(item.getMessageBody()));
                                    values.put("lastMsgType", item.getMessageType());
                                    values.put("lastMsgTimesTamp", item.getTimestamp());
                                    values.put("minTimesTamp", "");
                                    values.put("sessionType", item.getReceiveType());
                                    values.put("sessionStatus", item.getActive());
                                    db.update("sessiontable", values, "sessionId=? and uid=?",
                                            new String[]{item.getSessionId(), UserConfig.InstanceHolder.instance.getUid()});
                            } else {
                                // A session not yet stored gets a new row starting at unreadNum 1,
                                // or 0 when the current user sent the message.
                                values = new ContentValues();
                                values.put("uid", UserConfig.InstanceHolder.instance.getUid());
                                values.put("sessionId", item.getSessionId());
                                values.put("sessionIcon", getSessionIcon(item));
                                values.put("sessionName", getSessionName(item));
                                values.put("unreadNum", item.getSenderId().equals(uid) ? 0 : 1);
                                values.put("lastSenderName", item.getSenderName());
                                values.put("lastMsgId", item.getMessageId());
                                values.put("lastMsgBody", GsonHelper.getGson().toJson(item.getMessageBody()));
                                values.put("lastMsgType", item.getMessageType());
                                values.put("lastMsgTimesTamp", item.getTimestamp());
                                values.put("minTimesTamp", "");
                                values.put("sessionType", item.getReceiveType());
                                values.put("sessionStatus", item.getActive());
                                db.insert("sessiontable", null, values);
                            }
                            // The cursor is closed and the handle released on both branches before
                            // the next message.
                            StreamUtils.close(cursor);
                            releaseDatabase();
                        }
                    }
                    LogUtil.d("dealWithData cost " + (System.currentTimeMillis() - start) + "mills");
                }).subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new k63<ChatInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable2 s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the flag so that a later call can start a new sync; an error does
                        // not run the pending rerun.
                        querying = false;
                        LogUtil.d("-------queryChatInfo,on error", e);
                    }

                    @Override
                    public void onNext(ChatInfoEntity entity) {

                    }

                    @Override
                    public void onComplete() {
                        // Cleared before the rerun below, so that queryChatInfo starts it instead
                        // of deferring it again.
                        querying = false;
                        EventBus.getDefault().post(new SessionChangedEvent(0));
                        LogUtil.d("-------queryChatInfo,onCompleted,mHasPending=" + pendingQuery);
                        // One extra sync covers every call that arrived while this one ran.
                        if (pendingQuery) {
                            queryChatInfo();
                            pendingQuery = false;
                        }
                    }
                });
    }

    /**
     * For FRIEND chats the session shows the other person: the receiver's picture when the current
     * user sent the message, otherwise the sender's. Any other receive type uses the receiver's
     * picture.
     */
    public final String getSessionIcon(ChatItemEntity item) {
        return "FRIEND".equals(item.getReceiveType()) ?
                (UserConfig.getInstance().getUid().equals(item.getSenderId()) ? item.getReceiverPic() :
                        item.getSenderPic()) : item.getReceiverPic();
    }

    /**
     * Same choice as getSessionIcon, applied to the display name.
     */
    public final String getSessionName(ChatItemEntity item) {
        return "FRIEND".equals(item.getReceiveType()) ?
                (UserConfig.getInstance().getUid().equals(item.getSenderId()) ? item.getReceiverName() :
                        item.getSenderName()) : item.getReceiverName();
    }

    /**
     * Returns up to num messages that come before startMsgId in this session's cursor order (no
     * ORDER BY is given), oldest first. It walks the rows backwards, skips rows until it meets
     * startMsgId, leaves that message out, then collects the rows that follow. Example: rows
     * m1..m5, startMsgId m4, num 2 visits m5, m4, m3, m2, stops at m1, and returns [m2, m3]. If
     * startMsgId is not found, the result is empty.
     */
    public List<ChatItemEntity> queryMessages(String session, int num, String startMsgId) {
        List<ChatItemEntity> results = new ArrayList<>();
        SQLiteDatabase database = openDatabase();
        Cursor cursor = database.query("infoalltable", null, "sessionId=? and uid=?", new String[]{session, UserConfig.getInstance().getUid()}, null, null, null, null);
        boolean start = false;
        if (cursor.moveToLast()) {
            // Steps past the end, so that the first moveToPrevious lands back on the last row
            // instead of skipping it.
            cursor.moveToNext();
            while (cursor.moveToPrevious()) {
                ChatItemEntity msgItem = parseChatItem(cursor);
                if (msgItem.getMessageId().equals(startMsgId)) {
                    start = true;
                    continue;
                } else if (!start) {
                    continue;
                }

                // Stops once num items are collected, so a num of zero or less returns an empty
                // list.
                if (results.size() < num) {
                    results.add(msgItem);
                } else {
                    break;
                }
            }
        }
        cursor.close();
        releaseDatabase();
        // Items were collected newest to oldest; reversing returns them oldest first.
        Collections.reverse(results);
        return results;
    }

    /**
     * Sets isRedPackgeOpen to "1" on the current user's row for this message id; if no row
     * matches, nothing changes.
     */
    public void markRedPacketOpened(String messageId) {
        SQLiteDatabase database = openDatabase();
        ContentValues values = new ContentValues();
        values.put("isRedPackgeOpen", "1");//标志为开启条目
        database.update("infoalltable", values, "messageId=? and uid=?",
                new String[]{messageId, UserConfig.getInstance().getUid()});
        releaseDatabase();
    }

    /**
     * Rebuilds a ChatItemEntity from the cursor's current row, which must be positioned on a row.
     * The column names match those written in queryChatInfo.
     */
    @NonNull
    public final ChatItemEntity parseChatItem(Cursor cursor) {
        ChatItemEntity msgItem = new ChatItemEntity();
        msgItem.setIsRead(cursor.getString(cursor.getColumnIndex("isRead")));
        msgItem.setSessionId(cursor.getString(cursor.getColumnIndex("sessionId")));
        msgItem.setUid(cursor.getString(cursor.getColumnIndex("uid")));
        msgItem.setChatId(cursor.getString(cursor.getColumnIndex("chatId")));
        msgItem.setSenderId(cursor.getString(cursor.getColumnIndex("senderId")));
        msgItem.setReceiverId(cursor.getString(cursor.getColumnIndex("receiverId")));
        msgItem.setMessageId(cursor.getString(cursor.getColumnIndex("messageId")));
        msgItem.setMessageType(cursor.getString(cursor.getColumnIndex("messageType")));
        // Gson parses the JSON text stored by queryChatInfo back into a ChatMsgBody.
        msgItem.setMessageBody(GsonHelper.getGson().fromJson(cursor.getString(cursor.getColumnIndex("messageBody")), ChatMsgBody.class));
        msgItem.setTimestamp(cursor.getString(cursor.getColumnIndex("timestamp")));
        msgItem.setDisplay(cursor.getString(cursor.getColumnIndex("display")));
        msgItem.setIgnore(cursor.getString(cursor.getColumnIndex("ignore")));
        msgItem.setSenderName(cursor.getString(cursor.getColumnIndex("senderName")));
        msgItem.setSenderPic(cursor.getString(cursor.getColumnIndex("senderPic")));
        msgItem.setReceiverName(cursor.getString(cursor.getColumnIndex("receiverName")));
        msgItem.setReceiverPic(cursor.getString(cursor.getColumnIndex("receiverPic")));
        msgItem.setReceiveType(cursor.getString(cursor.getColumnIndex("receiveType")));
        msgItem.setIsRedPackgeOpen(cursor.getString(cursor.getColumnIndex("isRedPackgeOpen")));
        return msgItem;
    }

    /**
     * Marks every stored message in the session as read and resets the session's unread counter to
     * 0, both for the current user, with one open/release pair around the two updates.
     */
    public final void markSessionRead(String sessionId) {
        SQLiteDatabase database = openDatabase();
        ContentValues values = new ContentValues();
        values.put("isRead", "1");//标记为已读
        database.update("infoalltable", values, "sessionId=? and uid=?", new String[]{sessionId,
                UserConfig.getInstance().getUid()});
        ContentValues values1 = new ContentValues();
        values1.put("unreadNum", 0);
        database.update("sessiontable", values1, "sessionId=? and uid=?", new String[]{sessionId,
                UserConfig.InstanceHolder.instance.getUid()});
        releaseDatabase();
    }

}
