/*
 * Drives a one-to-one or group chat screen: setView wires the activity's list, input bar, emoji
 * panel and red-packet button, reads the session extras and the current user, loads recent
 * messages from the local "infoalltable" store, and for groups requests the group detail. The
 * message list uses a reversed layout, so index 0 of the adapter items is the newest message and
 * sits at the bottom. Every outgoing text and red-packet message passes through sendMessage, which
 * shows the item at once, runs a SendMessageTask on the background scheduler and posts the message
 * to the gateway. SessionChangedEvent links the steps: saveMessageToDb posts type 0, and the
 * presenter reacts to type 0 by pulling in unread rows, marking them read and posting type 1,
 * which it ignores, so the two never loop.
 */
package asia.bluepay.client.business.module.im;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.client.business.module.im.adapter.IMChatAdapter;
import asia.bluepay.client.business.module.im.bean.ChatItemEntity;
import asia.bluepay.client.business.module.im.bean.ChatMsgBody;
import asia.bluepay.client.business.module.im.bean.ChatRedPacket;
import asia.bluepay.client.business.module.im.bean.GroupDetailQueryResult;
import asia.bluepay.client.business.module.im.bean.GroupInfo;
import asia.bluepay.client.business.module.im.emoticon.IMEmotionFragment;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketInputActivity;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.SearchTextWatcher;
import unnamed.LayoutChangeListener;
import unnamed.ChatScrollListener;
import unnamed.ScrollToBottomListener;
import unnamed.ChatAdapterDataObserver;
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.Observable2;
import unnamed.StringUtils;
import unnamed.PushTokenInfo;
import unnamed.SchedulerProvider;
import unnamed.SendMessageTask;
import unnamed.ToastUtils;
import unnamed.SendResultConsumer;
import unnamed.MainThreadScheduler;
import unnamed.ChatLocalStore;
import unnamed.SessionChangedEvent;
import unnamed.TextValue;
import unnamed.DialogObserver;
import unnamed.GroupNameChangedEvent;
import unnamed.GsonHelper;
import unnamed.ChatApi;
import unnamed.UserConfig;
import unnamed.ScrollLoadListener;
import unnamed.ServiceClientFactory;

public class ChatMsgActivityPresenter extends BasePresenter<ChatMsgActivity> implements IMChatAdapter.RedPackOpenListener {

    /**
     * Adapter position that the unread label scrolls to; set only when the initial load collects
     * more than 15 messages.
     */
    public int unreadPosition;

    public IMChatAdapter chatAdapter;

    public String senderPic;
    public String receiverPic;
    public String receiverName;
    public String groupMemberCount;
    public String sessionId;
    public String senderId; //发送者用户ID
    public String userBlueId;  //发送者用户账号
    public String receiverId;  //接收者用户ID(两种情况，一是接收者用户ID，二是群ID)
    public String receiveType; //接收方式: 个人 or 群
    /**
     * Set to true by loadMoreMessages once a page comes back with fewer than 15 rows; nothing in
     * this class resets it.
     */
    public boolean noMoreData = false;
    /**
     * Becomes true on the first touch of the message list and is never cleared here.
     */
    public boolean userTouched;

    public ChatMsgActivityPresenter() {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                ChatItemEntity item = (ChatItemEntity) msg.obj;

            }
        };
    }

    /**
     * Must run before any other method, since it creates chatAdapter and fills the session fields
     * that sendMessage, loadGroupDetail and the event handlers read. It registers with EventBus
     * only when not already registered, so a repeated call does not register twice. It then builds
     * the list, the input bar listeners and the initial message page, and for groups starts the
     * group detail request.
     */
    @Override
    public void setView(@NonNull ChatMsgActivity view) {
        this.view = view;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(view);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reverse layout puts adapter position 0 at the bottom, which is why scrollToBottom
        // targets position 0 and sendMessage inserts new items at index 0.
        layoutManager.setReverseLayout(true);
        view.recyclerView.setLayoutManager(layoutManager);
        view.recyclerView.addItemDecoration(new RecycleViewDivider(this.view, LinearLayoutManager.HORIZONTAL, 16, R.color.im_chat_msg_activity_bg));
        view.recyclerView.addOnLayoutChangeListener(new LayoutChangeListener(this));
        // A move or lift while the text field has focus drops the focus and hides the soft
        // keyboard; any other touch, including a down event, hides the emoji panel instead.
        // Returning false leaves the event to the RecyclerView, so scrolling still works.
        view.recyclerView.setOnTouchListener((v, event) -> {
            userTouched = true;
            if ((event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) && view.inputEdit.hasFocus()) {
                view.inputEdit.clearFocus();
                InputMethodManager imm = (InputMethodManager) view.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.inputEdit.getWindowToken(), 0);
            } else {
                if (view.containerLayout.getVisibility() == View.VISIBLE) {
                    view.containerLayout.setVisibility(View.GONE);
                }
            }
            return false;
        });
        view.recyclerView.addOnScrollListener(new ChatScrollListener(this));
        view.recyclerView.addOnScrollListener(new ScrollToBottomListener(this));
        chatAdapter = new IMChatAdapter(view);
        view.recyclerView.setAdapter(chatAdapter);
        chatAdapter.registerAdapterDataObserver(new ChatAdapterDataObserver(this));
        // Swaps the keyboard for the emoji panel: focus and keyboard are dropped first, then the
        // panel becomes visible and the keyboard button replaces the emoji button. The emotion
        // fragment is added to the container on the first open and only shown on later opens, so
        // the same instance is reused.
        view.emojiButton.setOnClickListener((v) -> {
            scrollToBottom();
            if (view.inputEdit.hasFocus()) {
                view.inputEdit.clearFocus();
                InputMethodManager imm = (InputMethodManager) view.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.inputEdit.getWindowToken(), 0);
            }

            view.keyboardButton.setVisibility(View.VISIBLE);
            view.emojiButton.setVisibility(View.GONE);
            view.containerLayout.setVisibility(View.VISIBLE);

            FragmentManager fragmentManager = view.getSupportFragmentManager();
            Fragment emotionFragment = fragmentManager.findFragmentById(R.id.layout_container);
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            if (emotionFragment == null) {
                synchronized (ChatMsgActivityPresenter.class) {
                    if (emotionFragment == null) {
                        emotionFragment = new IMEmotionFragment();
                        transaction.add(R.id.layout_container, emotionFragment);
                    }
                }
            } else {
                transaction.show(emotionFragment);
            }
            transaction.commit();

        });

        // Reverse of the emoji button: hides the panel, restores the emoji button, and focuses the
        // text field before asking the input method to show the keyboard.
        view.keyboardButton.setOnClickListener((v) -> {
            scrollToBottom();
            view.keyboardButton.setVisibility(View.GONE);
            view.emojiButton.setVisibility(View.VISIBLE);
            view.containerLayout.setVisibility(View.GONE);
            view.inputEdit.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view.inputEdit, 0);
        });

        // Empty input is rejected with a toast and nothing is sent. Otherwise a TEXT item is built
        // from the current sender and receiver fields, and the field is cleared only after
        // sendMessage has already shown the item.
        view.sendButton.setOnClickListener((v) -> {
            String text = StringUtils.getText(view.inputEdit);
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showToast("Cannot send empty message.", 0);
                return;
            }


            ChatItemEntity itemEntity = new ChatItemEntity.Builder()
                    .setMessageType("TEXT")
                    .setChatMsgBody(text)
                    .setSenderPic(senderPic)
                    .setSenderId(senderId)
                    .setReceiverPic(receiverPic)
                    .setReceiveType(receiveType)
                    .setReceiverName(receiverName)
                    .setReceiverId(receiverId)
                    .setTimestamp(Long.toString(System.currentTimeMillis()))
                    .setUid(senderId)
                    .build();
            sendMessage(itemEntity);
            view.inputEdit.setText("");
        });

        // In a group whose member count is known, the money packet screen opens in group mode with
        // that count and the group ID; in a one-to-one chat isGroupRedPack stays false. While the
        // group count is still empty, loadGroupDetail starts instead and nothing opens, so the
        // user taps again after onData has filled groupMemberCount.
        view.redPackButton.setOnClickListener((v) -> {
            boolean isGroupRedPack = false;
            if (view.inputEdit.hasFocus()) {
                view.inputEdit.clearFocus();
                InputMethodManager imm = (InputMethodManager) view.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.inputEdit.getWindowToken(), 0);
            }

            // a group red packet needs the member count; load it first when unknown
            if (receiveType.equals("GROUP")) {
                if (TextUtils.isEmpty(groupMemberCount)) {
                    loadGroupDetail();
                    return;
                }
                isGroupRedPack = true;
            }
            Intent intent = new Intent(view, MoneyPacketInputActivity.class);
            intent.putExtra("INTENT_IS_IM_RED_PACK", true);
            intent.putExtra("INTENT_IM_RED_PACK_GROUP_COUNT", groupMemberCount);
            intent.putExtra("INTENT_IS_GROUP_RED_PACK", isGroupRedPack);
            intent.putExtra("INTENT_IM_RED_PACK_GROUP_ID", receiverId);
            view.startActivity(intent);

        });

        // stopScroll cancels any running fling so it cannot override the smooth scroll to
        // unreadPosition; the label is then hidden.
        view.unreadMsgText.setOnClickListener((v) -> {
            view.recyclerView.stopScroll();
            view.recyclerView.smoothScrollToPosition(unreadPosition);
            view.unreadMsgText.setVisibility(View.GONE);
        });

        view.inputEdit.addTextChangedListener(new SearchTextWatcher(this));

        // Gaining focus scrolls to the newest message and, if the emoji panel is open, closes it
        // and restores the emoji button, so the keyboard and the panel are not shown together.
        view.inputEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                scrollToBottom();
                if (view.containerLayout.getVisibility() == View.VISIBLE) {
                    view.keyboardButton.setVisibility(View.GONE);
                    view.emojiButton.setVisibility(View.VISIBLE);
                    view.containerLayout.setVisibility(View.GONE);
                }
            }
        });

        view.refreshLayout.layoutRefreshListener = new ScrollLoadListener(this);

        // Missing extras default to empty strings; with no bundle at all these fields stay null.
        Bundle bundle = view.getIntent().getExtras();
        if (bundle != null) {
            sessionId = bundle.getString("chat_session_id", "");
            receiverId = bundle.getString("INTENT_CHAT_RECEIVER_ID", "");
            receiveType = bundle.getString("INTENT_CHAT_RECEIVE_TYPE", "");
            groupMemberCount = bundle.getString("INTENT_CHAT_GROUP_COUNT", "");
            receiverName = bundle.getString("INTENT_CHAT_RECEIVER_NAME", "");
            receiverPic = bundle.getString("INTENT_CHAT_RECEIVER_PIC", "");
        }
        // The same uid is the filter for every query and the uid column of every row written by
        // this class.
        senderPic = UserConfig.getInstance().getIcon();
        senderId = UserConfig.Holder.INSTANCE.getUid();
        userBlueId = UserConfig.Holder.INSTANCE.getUserBlueId();

        ChatLocalStore localStore = ChatLocalStore.getInstance();
        List<ChatItemEntity> items = new ArrayList<>();
        // Reads the session's rows for the current user and walks them from the last row
        // backwards. The last row is always taken; earlier rows are taken when unread ("0" in
        // isRead), and read rows only while fewer than 15 items are held. Example: 30 rows whose
        // last 20 are unread yield those 20; a session ending in 5 unread rows yields those 5 plus
        // read rows until 15 are held.
        Cursor cursor = localStore.openDatabase().query("infoalltable", null, "sessionId=? and uid=?",
                new String[]{sessionId, UserConfig.getInstance().getUid()}, null, null, null, null);
        // newest first: every unread message, read ones only until 15 are collected
        if (cursor.moveToLast()) {
            items.add(localStore.parseChatItem(cursor));
            while (cursor.moveToPrevious()) {
                if (!"0".equals(cursor.getString(cursor.getColumnIndex("isRead"))) && items.size() >= 15) {
                    continue;
                }
                items.add(localStore.parseChatItem(cursor));
            }
        }
        cursor.close();
        localStore.releaseDatabase();
        // Marks the whole session read and announces it with type 1, which this presenter's own
        // handler ignores.
        localStore.markSessionRead(sessionId);
        EventBus.getDefault().post(new SessionChangedEvent(1));

        // Reversal leaves items oldest first, so items.get(0) is the oldest collected message and
        // keys the extra page requested below.
        Collections.reverse(items);
        List<ChatItemEntity> temp = new ArrayList<>();
        int unreadMsgSize = items.size();
        // A count above 15 is only reached through unread rows, since read rows stop being added
        // at 15. The label then reports the count, and the list gets a 15-message page keyed by
        // the oldest collected message's ID, then a divider item, then the collected messages. For
        // 20 collected, the label shows 20 and unreadPosition becomes 21. With 15 or fewer, only
        // the collected messages go to the adapter.
        if (unreadMsgSize > 15) {
            unreadPosition = unreadMsgSize + 1;
            view.unreadMsgText.setText(String.format(view.getString(R.string.im_chat_unread_msg), unreadMsgSize));
            view.unreadMsgText.setVisibility(View.VISIBLE);
            List<ChatItemEntity> unreadItems = ChatLocalStore.getInstance().queryMessages(sessionId, 15, AppHelper.nullToEmpty(items.get(0).getMessageId()));
            temp.addAll(unreadItems);
            ChatItemEntity item = new ChatItemEntity.Builder()
                    .setMessageType("VIEW_TYPE_NEW_MSG_DIVIDER")
                    .build();
            temp.add(item);
        }
        temp.addAll(items);
        chatAdapter.prependMessages(temp);
        // Lets onRedPackOpen below receive opened red packets from the adapter.
        chatAdapter.redPackListener = this;
        view.getActionBarView().setTitle(AppHelper.nullToEmpty(receiverName));

        // Group chats fetch the member count and settings for the title here; a one-to-one title
        // stays the receiver name set above.
        if ("GROUP".equals(receiveType)) {
            loadGroupDetail();
        }
    }

    /**
     * Unregisters from EventBus so the handlers stop firing once the view is gone; the check makes
     * a call while already unregistered harmless.
     */
    @Override
    public void detachView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Requests the group's detail for the current user with less set to "1", subscribed on
     * SchedulerProvider.BACKGROUND, observed on the main thread scheduler, bound to the activity
     * lifecycle and shown behind the loading dialog. A non-null group fills groupMemberCount, sets
     * a title built from receiverName, "(", the count and ")", adds a settings icon that opens
     * GroupMainActivity, and applies the group's show-user-name flag to every bound row through
     * notifyDataSetChanged. A failure shows the server message as a toast; an empty result changes
     * nothing.
     */
    public final void loadGroupDetail() {
        HashMap<String, String> params = StringUtils.buildParams(
                "userId", senderId,
                "groupId", receiverId
        );
        params.put("less", "1");

        ServiceClientFactory.getGatewayService(ChatApi.class)
                .queryGroupDetail(params)
                .subscribeOn(SchedulerProvider.BACKGROUND)
                .observeOn(MainThreadScheduler.get())
                .compose(view.<GroupDetailQueryResult>bindToLifecycle())
                .subscribe(new DialogObserver<GroupDetailQueryResult>(view.getLoadingDialog()) {
                    @Override
                    public void onData(GroupDetailQueryResult result) {
                        if (result != null) {
                            GroupInfo info = result.getGroup();
                            if (info != null) {
                                groupMemberCount = info.getMemberCount();
                                String title = StringUtils.concat(new StringBuilder().append(receiverName).append("("), groupMemberCount, ")");
                                ImageView settingImg = new ImageView(view);
                                settingImg.setImageResource(R.drawable.nav_setup_n);
                                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                view.getActionBarView().addActionView(settingImg, params, (p) -> GroupMainActivity.start(view, receiverId));
                                view.getActionBarView().setTitle(AppHelper.nullToEmpty(title));
                                chatAdapter.showSenderName = info.isShowUserName();
                                chatAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        Toast.makeText(view.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Only type 0 is handled; saveMessageToDb posts it after storing a message. The handler
     * collects the unread rows at the end of the session, marks the session read and posts type 1,
     * which never re-enters this branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SessionChangedEvent event) {
        //更改 未读消息  状态为 已读
        if (event.type == 0) {

            ChatLocalStore localStore = ChatLocalStore.getInstance();
            String sessionId = AppHelper.nullToEmpty(this.sessionId);
            List<ChatItemEntity> items = new ArrayList<>();
            // From the last row backwards, the last row is taken only if unread, then earlier rows
            // are taken while they stay unread, and the first read row met ends the walk. Example:
            // rows read, unread, unread, read (newest last) yield the two unread rows, newest
            // first.
            Cursor cursor = localStore.openDatabase().query("infoalltable", null, "sessionId=? and uid=?",
                    new String[]{sessionId, UserConfig.getInstance().getUid()}, null, null, null, null);
            // the trailing run of unread messages, newest first
            if (cursor.moveToLast()) {
                if ("0".equals(cursor.getString(cursor.getColumnIndex("isRead")))) {
                    items.add(localStore.parseChatItem(cursor));
                }
                while (cursor.moveToPrevious() && "0".equals(cursor.getString(cursor.getColumnIndex("isRead")))) {
                    items.add(localStore.parseChatItem(cursor));
                }
            }
            cursor.close();
            localStore.releaseDatabase();
            localStore.markSessionRead(sessionId);
            EventBus.getDefault().post(new SessionChangedEvent(1));
            // Reversed to oldest first before being passed to prependMessages, the same order
            // setView uses.
            Collections.reverse(items);

            chatAdapter.prependMessages(items);
        }
    }

    /**
     * Position 0 is the newest message because of the reversed layout.
     */
    public final void scrollToBottom() {
        view.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Any TextValue event closes the chat screen, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextValue value) {
        view.finish();
    }

    /**
     * Acts only when the event's appId equals the current receiverId. The token, deviceId and
     * pushId fields become the envelope body, with "0" as the first body argument and the current
     * user's ID and blue ID in the owner positions, and the item is sent through sendMessage like
     * any other message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushTokenInfo info) {
        if (receiverId.equals(info.appId)) {
            ChatItemEntity itemEntity = new ChatItemEntity.Builder()
                    .setMessageType("RED_ENVELOPE")
                    .setRedPackMsgBody("0", AppHelper.nullToEmpty(info.token),
                            AppHelper.nullToEmpty(info.deviceId), AppHelper.nullToEmpty(info.pushId),
                            senderId, userBlueId)
                    .setSenderPic(senderPic)
                    .setSenderId(senderId)
                    .setReceiverPic(receiverPic)
                    .setReceiveType(receiveType)
                    .setReceiverName(receiverName)
                    .setReceiverId(receiverId)
                    .setTimestamp(Long.toString(System.currentTimeMillis()))
                    .setUid(senderId)
                    .build();
            sendMessage(itemEntity);
        }
    }

    /**
     * With a group and a known member count, only the title changes to the new name with the
     * count; in every other case, including each non-group chat, the full group detail is
     * requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupNameChangedEvent event) {
        if ("GROUP".equals(receiveType) && !TextUtils.isEmpty(groupMemberCount)) {
            String title = StringUtils.concat(new StringBuilder().append(event.groupName).append("("), groupMemberCount, ")");
            view.getActionBarView().setTitle(AppHelper.nullToEmpty(title));
        } else {
            loadGroupDetail();
        }
    }

    /**
     * Static paging step: asks the local store for a 15-message page keyed by lastMessageId and
     * sets noMoreData when fewer than 15 come back (9 rows set it, 15 do not). The page is
     * appended after the existing items, which the reversed layout places above the loaded
     * history, and the refresh layout is then closed as successful with auto load-more switched
     * off.
     */
    public static void loadMoreMessages(ChatMsgActivityPresenter presenter, String lastMessageId) {
        List<ChatItemEntity> items = ChatLocalStore.getInstance().queryMessages(presenter.sessionId, 15, lastMessageId);
        if (items.size() < 15) {
            presenter.noMoreData = true;
        }
        IMChatAdapter chatAdapter = presenter.chatAdapter;
        if (chatAdapter.items == null) {
            chatAdapter.items = new ArrayList<>();
        }
        Collections.reverse(items);
        chatAdapter.items.addAll(items);
        chatAdapter.notifyDataSetChanged();
        SmartRefreshLayout refreshLayout = presenter.view.refreshLayout;
        refreshLayout.mEnableAutoLoadMore = false;
        refreshLayout.finishRefresh(true);
    }

    /**
     * Sends a RED_ENVELOPE_OPEN message to the current chat carrying the packet's data, trade
     * number, wish and owner ID and name, with "1" as the first body argument where a new envelope
     * uses "0".
     */
    @Override
    public void onRedPackOpen(ChatRedPacket redPacket) {
        ChatItemEntity itemEntity = new ChatItemEntity.Builder()
                .setMessageType("RED_ENVELOPE_OPEN")
                .setRedPackMsgBody("1", AppHelper.nullToEmpty(redPacket.getData()),
                        AppHelper.nullToEmpty(redPacket.getRedPackTradeNo()), AppHelper.nullToEmpty(redPacket.getRedPackWish()),
                        redPacket.getRedPackOwnerId(), redPacket.getRedPackOwnerName())
                .setSenderPic(senderPic)
                .setSenderId(senderId)
                .setReceiverPic(receiverPic)
                .setReceiveType(receiveType)
                .setReceiverName(receiverName)
                .setReceiverId(receiverId)
                .setTimestamp(Long.toString(System.currentTimeMillis()))
                .setUid(senderId)
                .build();
        sendMessage(itemEntity);
    }

    /**
     * Builds a message ID from sender, receiver, the current milliseconds and eight random digits;
     * sender "u1", receiver "g9" and digits 4,0,2,7,1,9,3,8 give u1_g9_, then the milliseconds,
     * then _40271938. The item is shown at once at index 0, a SendMessageTask runs with the
     * resolved session fields, and the gateway request is posted as well; if that request fails
     * only a toast appears and the shown item stays.
     */
    public final void sendMessage(ChatItemEntity itemEntity) {
        String receiverId = AppHelper.nullToEmpty(this.receiverId);
        String code = "";
        for (int i = 0; i < 8; i++) {
            code = StringUtils.newBuilder(code)
                    .append(String.valueOf((int) (Math.random() * 10)))
                    .toString();
        }
        String messageId = senderId + "_" + receiverId + "_" + System.currentTimeMillis() + "_" + code;
        itemEntity.setMessageId(messageId);
        if (chatAdapter.items == null) {
            chatAdapter.items = new ArrayList<>();
        }
        chatAdapter.items.add(0, itemEntity);
        chatAdapter.notifyDataSetChanged();
        String messageType = itemEntity.getMessageType();
        ChatMsgBody messageBody = itemEntity.getMessageBody();
        String messageBodyString = GsonHelper.getGson().toJson(messageBody);
        String isRedPackageOpen = AppHelper.nullToEmpty(itemEntity.getIsRedPackgeOpen());


        // items already holds the entity just inserted, so it is not empty here and lastItem is
        // that new entity. Entities built in this class carry senderId as their sender, so they
        // take the receiver-side fields.
        List<ChatItemEntity> items = chatAdapter.items;
        if (!AppHelper.isEmptyCollection(items)) {
            ChatItemEntity lastItem = items.get(0);
            String localSenderName;
            String localSenderPic;
            String localReceiverId;
            String localReceiverType;
            if (lastItem.getSenderId().equals(senderId)) {
                localSenderName = lastItem.getReceiverName();
                localSenderPic = lastItem.getReceiverPic();
                localReceiverId = lastItem.getReceiverId();
                localReceiverType = lastItem.getReceiveType();
            } else {
                localSenderName = lastItem.getSenderName();
                localSenderPic = lastItem.getSenderPic();
                localReceiverId = lastItem.getSenderId();
                localReceiverType = lastItem.getReceiveType();
            }
            //会话框的名称字段
            localSenderName = TextUtils.isEmpty(localSenderName) ? receiverName : localSenderName;
            //会话框的头像字段
            localSenderPic = TextUtils.isEmpty(localSenderPic) ? receiverPic : localSenderPic;
            //会话的ID字段（用户ID or 群ID）
            localReceiverId = TextUtils.isEmpty(localReceiverId) ? this.receiverId : localReceiverId;
            //会话的收发事件类型字段（个人 ?  群）
            localReceiverType = TextUtils.isEmpty(localReceiverType) ? receiveType : localReceiverType;
            // For groups the session is keyed by the group, so the item's receiver name, picture
            // and ID replace the values chosen above, fallbacks included.
            if ("GROUP".equals(localReceiverType)) {
                localSenderName = lastItem.getReceiverName();
                localSenderPic = lastItem.getReceiverPic();
                localReceiverId = lastItem.getReceiverId();
            }
            // The current user's blue ID and avatar are read on the calling thread and passed to
            // the task together with the session fields; bindToDestroyEvent ties the task's result
            // to the activity's lifetime.
            final String localUserBlueId = UserConfig.getInstance().getUserBlueId();
            final String localUserAvatar = UserConfig.Holder.INSTANCE.getIcon();
            Observable2.just(1)
                    .subscribeOn(SchedulerProvider.BACKGROUND)
                    .map(new SendMessageTask(this, localUserBlueId, localUserAvatar, localSenderName, localSenderPic, localReceiverId, localReceiverType, messageId, messageType, messageBodyString, isRedPackageOpen))
                    .observeOn(MainThreadScheduler.get())
                    .compose(view.bindToDestroyEvent())
                    .subscribe(SendResultConsumer.INSTANCE);
        }

        // The gateway request uses the presenter's own receiveType and receiverId, not the
        // per-item values resolved above, and attaches no loading dialog.
        String localReceiverType = AppHelper.nullToEmpty(receiveType);
        HashMap<String, String> params = StringUtils.buildParams(
                "senderId", senderId,
                "receiverId", receiverId
        );
        params.put("receiveType", localReceiverType);
        params.put("messageId", messageId);
        params.put("messageType", messageType);
        params.put("messageBody", messageBodyString);
        ServiceClientFactory.getGatewayService(ChatApi.class)
                .sendMessage(params)
                .subscribeOn(SchedulerProvider.BACKGROUND)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new DialogObserver<ResponseBaseEntity>(null) {
                    @Override
                    public void onData(ResponseBaseEntity responseBaseEntity) {

                    }

                    @Override
                    public void onFail(String code, String msg) {
                        Toast.makeText(view.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                    }
                });

    }

    /**
     * Stores an outgoing message, refreshes its session row, then posts SessionChangedEvent type
     * 0. The message row is marked read ("1") and displayed, keyed by sessionId and the current
     * uid, and a constraint conflict skips the insert instead of failing. It returns true after
     * both writes.
     */
    public Boolean saveMessageToDb(String localSenderName, String localSenderPic, String localReceiverName, String localReceiverPic, String localReceiverId, String localReceiverType, String messageId, String messageType, String messageBody, String isRedPackageOpen, Integer value) throws Exception {

        //将发送的消息存储到本地数据库
        ChatLocalStore localStore = ChatLocalStore.getInstance();
        // The senderId column gets the current user, while localSenderName and localSenderPic fill
        // senderName and senderPic, and localReceiverName and localReceiverPic fill the receiver
        // columns.
        ContentValues values = new ContentValues();
        values.put("sessionId", sessionId);
        values.put("chatId", "");
        values.put("senderId", senderId);
        values.put("receiverId", localReceiverId);
        values.put("messageId", messageId);
        values.put("messageType", messageType);
        values.put("messageBody", messageBody);
        values.put("timestamp", System.currentTimeMillis());
        values.put("senderName", localSenderName);
        values.put("senderPic", localSenderPic);
        values.put("receiverName", localReceiverName);
        values.put("receiveType", localReceiverType);
        values.put("receiverPic", localReceiverPic);
        values.put("isRedPackgeOpen", isRedPackageOpen);
        values.put("isRead", "1");
        values.put("uid", UserConfig.getInstance().getUid());
        values.put("display", "1");
        values.put("ignore", "");
        localStore.openDatabase().insertWithOnConflict("infoalltable", null, values, SQLiteDatabase.CONFLICT_IGNORE);

        // update the existing session row, or create it when missing
        SQLiteDatabase database = localStore.database;
        // This scans every session row and matches sessionId and uid in Java. The first match is
        // updated and the loop stops.
        Cursor cursor = database.rawQuery("select * from sessiontable", null);
        // An existing row keeps its unreadNum and sessionStatus while the icon, name, type and
        // last-message fields are replaced; a missing row is inserted with unreadNum 0 and status
        // "1".
        boolean sessionExists = false;
        while (cursor.moveToNext()) {
            String rowSessionId = cursor.getString(cursor.getColumnIndex("sessionId"));
            int unreadNum = cursor.getInt(cursor.getColumnIndex("unreadNum"));
            String sessionStatus = cursor.getString(cursor.getColumnIndex("sessionStatus"));
            if (!rowSessionId.equals(sessionId) || !UserConfig.Holder.INSTANCE.getUid().equals(cursor.getString(cursor.getColumnIndex("uid")))) {
                continue;
            }
            ContentValues sessionValues = new ContentValues();
            sessionValues.put("sessionIcon", localReceiverPic);
            sessionValues.put("sessionName", localReceiverName);
            sessionValues.put("unreadNum", unreadNum);
            sessionValues.put("lastSenderName", localSenderName);
            sessionValues.put("lastMsgId", messageId);
            sessionValues.put("lastMsgBody", messageBody);
            sessionValues.put("lastMsgType", messageType);
            sessionValues.put("lastMsgTimesTamp", System.currentTimeMillis());
            sessionValues.put("minTimesTamp", "");
            sessionValues.put("sessionType", localReceiverType);
            sessionValues.put("sessionStatus", sessionStatus);
            database.update("sessiontable", sessionValues, "sessionId=? and uid=?", new String[]{rowSessionId, UserConfig.Holder.INSTANCE.getUid()});
            sessionExists = true;
            break;
        }
        if (!sessionExists) {
            ContentValues sessionValues = new ContentValues();
            sessionValues.put("uid", UserConfig.Holder.INSTANCE.getUid());
            sessionValues.put("sessionId", sessionId);
            sessionValues.put("sessionIcon", localReceiverPic);
            sessionValues.put("sessionName", localReceiverName);
            sessionValues.put("unreadNum", 0);
            sessionValues.put("lastSenderName", localSenderName);
            sessionValues.put("lastMsgId", messageId);
            sessionValues.put("lastMsgBody", messageBody);
            sessionValues.put("lastMsgType", messageType);
            sessionValues.put("lastMsgTimesTamp", System.currentTimeMillis());
            sessionValues.put("minTimesTamp", "");
            sessionValues.put("sessionType", localReceiverType);
            sessionValues.put("sessionStatus", "1");
            database.insert("sessiontable", null, sessionValues);
        }
        // Closing and releasing happen before the event is posted; the type 0 handler in this
        // class then opens the store again on the main thread to read unread rows.
        cursor.close();
        localStore.releaseDatabase();
        EventBus.getDefault().post(new SessionChangedEvent(0));
        return true;
    }
}
