/*
 * Chat conversation screen whose message logic sits in ChatMsgActivityPresenter, the type named
 * both in ModuleRoute and as BeamBaseActivity's type argument. start packs the session id and
 * receiver details into intent extras under fixed keys. onCreate inflates the layout and caches
 * the input bar, list and refresh views in public fields. onEmotionClick turns a picked emoticon
 * into an EMOTICON message and hands it to the presenter's sendMessage. That message reads the
 * presenter's sender and receiver fields, so these must already hold values when an emoticon is
 * picked.
 */
package asia.bluepay.client.business.module.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.im.bean.ChatItemEntity;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import unnamed.AppHelper;
import unnamed.ModuleRoute;
import unnamed.EmotionAdapter;

@ModuleRoute(ChatMsgActivityPresenter.class)
public class ChatMsgActivity extends BeamBaseActivity<ChatMsgActivityPresenter> implements EmotionAdapter.OnEmotionClickListener {
    public TextView unreadMsgText;
    public RecyclerView recyclerView;
    public BlueSmartRefreshLayout refreshLayout;
    public LinearLayout containerLayout;
    public EditText inputEdit;
    public Button keyboardButton, emojiButton, redPackButton, sendButton;


    /**
     * Every value, including groupCount, travels as a String extra, and the receiving side must
     * read it back under the same key.
     */
    public static void start(Context ctx, String sessionId, String receiverId, String receiveType, String receiverName, String receiverPic, String groupCount) {
        Intent intent = new Intent(ctx, ChatMsgActivity.class);
        intent.putExtra("chat_session_id", sessionId);
        intent.putExtra("INTENT_CHAT_RECEIVE_TYPE", receiveType);
        intent.putExtra("INTENT_CHAT_RECEIVER_ID", receiverId);
        intent.putExtra("INTENT_CHAT_RECEIVER_NAME", receiverName);
        intent.putExtra("INTENT_CHAT_RECEIVER_PIC", receiverPic);
        intent.putExtra("INTENT_CHAT_GROUP_COUNT", groupCount);
        AppHelper.startActivitySafely(ctx, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int color = getResources().getColor(R.color.common_status_bar_white_color);
        setStatusBarColor(color);
        setContentView(R.layout.activity_im_chat_msg);
        getActionBarView().setStyle(1);

        // The views are looked up only after setContentView, since findViewById cannot find views
        // before the layout is set.
        recyclerView = findViewById(R.id.recycler_view);
        keyboardButton = findViewById(R.id.btn_keyboard);
        emojiButton = findViewById(R.id.btn_emoji);
        redPackButton = findViewById(R.id.btn_red_pack);
        sendButton = findViewById(R.id.btn_send);
        inputEdit = findViewById(R.id.et_input);
        containerLayout = findViewById(R.id.layout_container);
        unreadMsgText = findViewById(R.id.tv_unread_msg);
        refreshLayout = findViewById(R.id.layout_refresh);

    }

    @Override
    public void onEmotionClick(String emotionBody) {
        //自己组织好格式，和外界没关系了
        ChatMsgActivityPresenter presenter = getPresenter();
        // Sender and receiver details are copied from the presenter's fields at click time. The
        // timestamp is the current epoch milliseconds as decimal text, and uid is set to the
        // sender id.
        presenter.sendMessage(new ChatItemEntity.Builder()
                .setMessageType("EMOTICON")
                .setEmotionMsgBody(emotionBody)
                .setSenderPic(presenter.senderPic)
                .setSenderId(presenter.senderId)
                .setReceiverPic(presenter.receiverPic)
                .setReceiveType(presenter.receiveType)
                .setReceiverName(presenter.receiverName)
                .setReceiverId(presenter.receiverId)
                .setTimestamp(Long.toString(System.currentTimeMillis()))
                .setUid(presenter.senderId).build());
    }
}
