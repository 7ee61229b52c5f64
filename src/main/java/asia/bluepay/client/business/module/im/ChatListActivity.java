/*
 * Shows the signed-in user's chat sessions from the local SQLite store and keeps the list current
 * through EventBus. onCreate builds the action bar with an add button, wires item clicks and calls
 * loadSessions. loadSessions reads the user's sessiontable rows, rebuilds each stored last message
 * from JSON, sorts the result and hands it to the adapter. Session-changed and refresh events
 * simply reload. A group-name event renames a group session row and then reloads, and a TextValue
 * event carrying another user's uid deletes that private session and its messages. Registration in
 * onCreate is paired with unregistration in onDestroy, and database work goes through the shared
 * ChatLocalStore between openDatabase and releaseDatabase.
 */
package asia.bluepay.client.business.module.im;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.module.im.bean.ChatMsgBody;
import asia.bluepay.client.business.module.im.bean.ChatSessionItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ChatLocalStore;
import unnamed.AppContextHolder;
import unnamed.ChatListAddClickListener;
import unnamed.ChatListItemClickListener;
import unnamed.ChatRefreshEvent;
import unnamed.ChatSessionListAdapter;
import unnamed.DensityUtils;
import unnamed.GroupNameChangedEvent;
import unnamed.GsonHelper;
import unnamed.SessionChangedEvent;
import unnamed.TextValue;
import unnamed.UserSession;
import unnamed.ViewUtils;
import unnamed.WalletUtils;

public class ChatListActivity extends BaseActivity {
    public ListView listView;

    //增加一个设置emptyView 的变量
    public TextView emptyView4;
    /**
     * Null until the first loadSessions call creates it; reused on every later reload.
     */
    public ChatSessionListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so the check comes first;
        // it pairs with the matching check in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        int color = getResources().getColor(R.color.common_status_bar_white_color);
        setStatusBarColor(color);

        setContentView(R.layout.activity_chat_list);
        getActionBarView().setStyle(1);
        getActionBarView().setTitle("BlueChat");
        ImageView addBtn = new ImageView(this);
        addBtn.setBackgroundResource(R.drawable.common_bg2);
        addBtn.setImageResource(R.drawable.im_friend);
        addBtn.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The button is 40dp wide and as tall as the action bar, with its touch area reaching 50dp
        // past each edge.
        int w = DensityUtils.dpToPx(this, 40.0F);
        //扩大按钮的点击区域
        int p = DensityUtils.dpToPx(this, 50.0F);
        ViewUtils.expandTouchArea(addBtn, p, p, p, p);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT);
        getActionBarView().addCustomView(addBtn, lp, new ChatListAddClickListener(this));
        listView = ((ListView) findViewById(R.id.lv_test));
        emptyView4 = ((TextView) findViewById(R.id.tv_no_session));


        listView.setOnItemClickListener(new ChatListItemClickListener(this));
        // listView and emptyView4 must be assigned before this call, because loadSessions writes
        // to both.
        loadSessions();
        ChatLocalStore.getInstance().queryChatInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final void loadSessions() {
        List<ChatSessionItemEntity> lstResult = new ArrayList<>();
        ChatLocalStore chatLocalStore = ChatLocalStore.getInstance();
        SQLiteDatabase db = chatLocalStore.openDatabase();
        // Only rows whose uid matches the signed-in user are read, with all columns fetched, so
        // each account sees only its own sessions.
        Cursor c = db.query("sessiontable", null, "uid=?", new String[]{UserSession.getInstance().getUid()}, null, null, null, null);
        while (c.moveToNext()) {
            ChatSessionItemEntity session = new ChatSessionItemEntity();
            session.setUid(c.getString(c.getColumnIndex("uid")));
            session.setSessionId(c.getString(c.getColumnIndex("sessionId")));
            session.setSessionIcon(c.getString(c.getColumnIndex("sessionIcon")));
            session.setSessionName(c.getString(c.getColumnIndex("sessionName")));
            session.setUnreadNum(c.getInt(c.getColumnIndex("unreadNum")));
            session.setLastSenderName(c.getString(c.getColumnIndex("lastSenderName")));
            session.setLastMsgId(c.getString(c.getColumnIndex("lastMsgId")));
            String lastMsgBody = c.getString(c.getColumnIndex("lastMsgBody"));
            // The last message is stored as JSON text and rebuilt here; Gson returns null for a
            // null column value, which leaves the session's body null.
            ChatMsgBody chatMsgBody = GsonHelper.getGson().fromJson(lastMsgBody, ChatMsgBody.class);
            session.setLastMsgBody(chatMsgBody);
            session.setLastMsgType(c.getString(c.getColumnIndex("lastMsgType")));
            session.setLastMsgTimesTamp(c.getString(c.getColumnIndex("lastMsgTimesTamp")));
            session.setMinTimesTamp(c.getString(c.getColumnIndex("minTimesTamp")));
            session.setSessionType(c.getString(c.getColumnIndex("sessionType")));
            session.setSessionStatus(c.getString(c.getColumnIndex("sessionStatus")));
            lstResult.add(session);
        }
        c.close();
        chatLocalStore.releaseDatabase();
        // The order comes from ChatSessionItemEntity's own comparison.
        Collections.sort(lstResult);
        // The first load attaches a new adapter. Later loads swap the list reference on the
        // existing adapter and notify it, so the ListView keeps the same adapter throughout.
        if (adapter == null) {
            adapter = new ChatSessionListAdapter(this, lstResult);


            listView.setAdapter(adapter);
        } else {
            adapter.sessionList = lstResult;
            adapter.notifyDataSetChanged();

        }
        // With zero sessions the empty-state text is shown; otherwise it is hidden.
        if (lstResult.size() <= 0) {
            emptyView4.setVisibility(View.VISIBLE);

        } else {
            emptyView4.setVisibility(View.GONE);
        }

    }

    /**
     * Delivered on the main thread because loadSessions touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SessionChangedEvent event) {
        loadSessions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatRefreshEvent event) {

        loadSessions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupNameChangedEvent event) {

        // Only events of type "type_default" rename a session; any other type is ignored and
        // triggers no reload.
        if ("type_default".equals(event.type)) {
            String gName = event.groupName;
            ChatLocalStore chatLocalStore = ChatLocalStore.getInstance();
            String groupId = event.groupId;
            String sessionId = WalletUtils.buildChatKey(UserSession.getInstance().getUid(), groupId, "GROUP");
            try {

                SQLiteDatabase db = chatLocalStore.openDatabase();
                ContentValues cv = new ContentValues();
                cv.put("sessionName", gName);
                // Only the sessionName column changes, and only on this group's session row under
                // the current uid.
                db.update("sessiontable", cv, "sessionId=? and uid=?", new String[]{sessionId, UserSession.SingletonHolder.INSTANCE.getUid()});

                chatLocalStore.releaseDatabase();
            } catch (Exception e) {
                Context context = AppContextHolder.getAppContext().getApplicationContext();
                String text = "修改异常";
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
            // The reload runs even when the update threw, so the list always reflects what is
            // actually stored.
            loadSessions();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextValue event) {
        ChatLocalStore chatLocalStore = ChatLocalStore.getInstance();
        // event.value holds the other user's uid as decimal text. A non-numeric value, or a
        // non-numeric own uid, throws NumberFormatException and ends in the toast below.
        String uid = event.value;
        try {
            long otherUid = Long.parseLong(uid);
            long myUid = Long.parseLong(UserSession.getInstance().getUid());
            // the smaller uid comes first in a private session id
            String sessionId;
            // For other uid 42 and own uid 17 the id is "17_42", so both participants derive the
            // same id whichever side computes it.
            if (otherUid < myUid) {
                sessionId = otherUid + "_" + myUid;

            } else {
                sessionId = myUid + "_" + otherUid;
            }
            SQLiteDatabase db = chatLocalStore.openDatabase();
            // Messages are removed first and then the session row, both limited to the current
            // uid.
            db.delete("infoalltable", "sessionId=? and uid=?", new String[]{sessionId, UserSession.SingletonHolder.INSTANCE.getUid()});
            db.delete("sessiontable", "sessionId=? and uid=?", new String[]{sessionId, UserSession.SingletonHolder.INSTANCE.getUid()});
            // SessionChangedEvent also reaches this activity's own handler, which reloads the
            // list.
            EventBus.getDefault().post(new SessionChangedEvent(2));
            chatLocalStore.releaseDatabase();
        } catch (Exception e) {
            Context context = AppContextHolder.getAppContext().getApplicationContext();
            String text = "删除异常";
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }

    }

}
