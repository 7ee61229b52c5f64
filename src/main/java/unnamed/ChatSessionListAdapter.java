/*
 * Binds each chat session entry to a recycled list row: avatar, unread badges, name, formatted
 * time and a one-line preview of the last message. getView reuses row views through a ViewHolder
 * kept in the view tag, then sets badge visibility from the session status string, then builds the
 * preview text from the last message type. The adapter keeps the caller's list reference, so
 * changes to that list show on the next getView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.im.bean.ChatSessionItemEntity;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.unread.UnReadLayout;

import com.bumptech.glide.Glide;

import java.util.List;

public class ChatSessionListAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied; getCount treats null as empty, but getItem and getView index
     * it directly.
     */
    public List<ChatSessionItemEntity> sessionList;

    public Context context;

    /**
     * Badge cap for sessions with status "1": counts at or above it show as one less plus "+",
     * e.g. 100 or 250 become "99+", while 42 stays "42".
     */
    public int unreadDisplayLimit = 100;

    public ChatSessionListAdapter(Context context, List<ChatSessionItemEntity> sessionList) {
        this.context = context;
        this.sessionList = sessionList;
    }

    @Override
    public int getCount() {
        return sessionList == null ? 0 : sessionList.size();
    }

    @Override
    public Object getItem(int i) {
        return sessionList.get(i);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in the tag, so the findViewById lookups
        // run only when a row is first inflated.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.lv_item_chat_session_list, null);
            holder.iv_chat_session_icon = view.findViewById(R.id.iv_chat_session_icon);
            holder.tv_chat_session_red_point = view.findViewById(R.id.tv_chat_session_red_point);
            holder.tv_chat_session_red_point_nonum = view.findViewById(R.id.tv_chat_session_red_point_nonum);
            holder.tv_chat_session_name = view.findViewById(R.id.tv_chat_session_name);
            holder.tv_chat_session_time = view.findViewById(R.id.tv_chat_session_time);
            holder.tv_chat_session_msg = view.findViewById(R.id.tv_chat_session_msg);
            holder.iv_chat_session_ignore = view.findViewById(R.id.iv_chat_session_ignore);
            // Storing the holder in the tag is what lets the recycled branch above find it;
            // without it getTag would return null there.
            view.setTag(holder);
        }
        ChatSessionItemEntity model = sessionList.get(position);
        // Glide is given the application context so the load is not bound to this adapter's
        // context; the placeholder shows while the icon loads.
        Glide.with(context.getApplicationContext()).load(model.getSessionIcon()).dontAnimate().placeholder(R.drawable.user_default_icon).into(holder.iv_chat_session_icon);
        String showUnreadNotion = context.getString(R.string.im_unread_num);
        String unreadText = String.format(showUnreadNotion, model.getUnreadNum() + "");
        // showMsg starts as the bracketed formatted unread count and is cleared in every branch
        // below except status "0" with a non-zero count, so only then is the count put in front of
        // the preview.
        String showMsg = "[" + unreadText + "]";
        holder.tv_chat_session_red_point.setType(2);
        holder.tv_chat_session_red_point_nonum.setType(1);
        // Status "1" shows the numeric badge capped by unreadDisplayLimit and hides the ignore
        // icon and the dot without a number; a zero count hides the numeric badge too.
        if ("1".equals(model.getSessionStatus())) {
            int num = model.getUnreadNum();
            holder.tv_chat_session_red_point.setText(num >= unreadDisplayLimit ? (unreadDisplayLimit - 1) + "+" : num + "");
            holder.iv_chat_session_ignore.setVisibility(View.GONE);
            holder.tv_chat_session_red_point_nonum.hide();
            holder.tv_chat_session_red_point.show();

            if (model.getUnreadNum() == 0) {
                holder.tv_chat_session_red_point.hide();
            } else {
                holder.tv_chat_session_red_point.show();
            }

            showMsg = "";
        } else if ("0".equals(model.getSessionStatus())) {
            holder.iv_chat_session_ignore.setVisibility(View.VISIBLE);
            holder.tv_chat_session_red_point.hide();
            holder.tv_chat_session_red_point_nonum.show();

            if (model.getUnreadNum() != 0) {
                holder.tv_chat_session_red_point_nonum.show();
            } else {
                holder.tv_chat_session_red_point_nonum.hide();
                showMsg = "";
            }
        } else {
            holder.tv_chat_session_red_point.setText(model.getUnreadNum() + "");
            holder.iv_chat_session_ignore.setVisibility(View.GONE);
            holder.tv_chat_session_red_point_nonum.hide();
            holder.tv_chat_session_red_point.show();

            if (model.getUnreadNum() == 0) {
                holder.tv_chat_session_red_point.hide();
            } else {
                holder.tv_chat_session_red_point.show();
            }

            showMsg = "";
        }

        holder.tv_chat_session_name.setText(model.getSessionName());
        // The timestamp string must be numeric; Long.parseLong throws NumberFormatException on
        // anything else, including null.
        long lastTime = Long.parseLong(model.getLastMsgTimesTamp());
        String strTime = WalletUtils.formatChatTime(context, lastTime);
        holder.tv_chat_session_time.setText(strTime);

        TextView tvSessionMsg = holder.tv_chat_session_msg;
        StringBuilder sb = StringUtils.createBuilder(showMsg);
        String showAction = "";
        // Switching on a null type throws NullPointerException, so each session needs a last
        // message type; TEXT, EMOTICON, RED_ENVELOPE and unmatched types get a "sender: " prefix
        // only in sessions whose type is "GROUP".
        switch (model.getLastMsgType()) {
            case "TEXT":
                showAction = model.getLastMsgBody().getText();
                String sessionType = model.getSessionType();
                String sessionLabel = "GROUP";
                if (sessionLabel.equals(sessionType)) {
                    showAction = model.getLastSenderName() + ": " + showAction;
                }
                break;
            case "EMOTICON":
                showAction = model.getLastMsgBody().getEmotion();
                String sessionType1 = model.getSessionType();
                String sessionLabel1 = "GROUP";
                if (sessionLabel1.equals(sessionType1)) {
                    showAction = model.getLastSenderName() + ": " + showAction;
                }
                break;
            case "RED_ENVELOPE":
                showAction = "[" + context.getString(R.string.im_chat_got_red_pack_label) + "]";
                String sessionType2 = model.getSessionType();
                String sessionLabel2 = "GROUP";
                if (sessionLabel2.equals(sessionType2)) {
                    showAction = model.getLastSenderName() + ": " + showAction;
                }
                break;
            case "FRIEND_ADD":
                String userId = "";
                // The second piece of the "_"-split message id is taken as a user id, e.g.
                // "x_42_y" gives "42"; with no "_" it stays empty.
                String[] msgIds = model.getLastMsgId().split("_");
                if (msgIds.length > 1) {
                    userId = msgIds[1];
                }
                // When that id equals the current user's uid, the text is formatted with the
                // sender name, otherwise with the session name.
                boolean isMe = UserSession.getInstance().getUid().equals(userId);
                if (isMe) {
                    showAction = String.format(context.getString(R.string.im_chat_other_add_you), AppHelper.nullToEmpty(model.getLastSenderName()));
                } else {
                    showAction = String.format(context.getString(R.string.im_chat_you_add_other), AppHelper.nullToEmpty(model.getSessionName()));
                }
                break;
            case "GROUP_NAME_CHANGE":
                showAction = String.format(context.getString(R.string.im_chat_msg_change_group_name), model.getLastSenderName(), model.getLastMsgBody().getGroup_name_change());
                break;
            case "GROUP_MEMBER_INVITE":
                showAction = String.format(context.getString(R.string.im_chat_msg_invite_join_group),
                        AppHelper.nullToEmpty(model.getLastSenderName()),
                        AppHelper.nullToEmpty(model.getLastMsgBody().getGroup_member_invite()));
                break;
            case "GROUP_MEMBER_LEAVE":
                showAction = String.format(context.getString(R.string.im_chat_msg_leave_the_group), AppHelper.nullToEmpty(model.getLastMsgBody().getGroup_member_leave()));
                break;
            case "RED_ENVELOPE_OPEN":
                // This text is built in code rather than from a string resource, so it is the same
                // in every locale.
                showAction = model.getLastSenderName() + " got a gift envelope";
                break;
            default:
                showAction = model.getLastMsgBody().getText();
                String sessionType5 = model.getSessionType();
                String sessionLabel5 = "GROUP";
                if (sessionLabel5.equals(sessionType5)) {
                    showAction = model.getLastSenderName() + ": " + showAction;
                }
                break;
        }

        // The builder holding showMsg and the chosen preview text are passed on together with the
        // message view that shows them.
        StringUtils.applyText(sb, showAction, tvSessionMsg);
        return view;
    }

    /**
     * Caches a row's child views; one instance lives in each inflated row's tag.
     */
    public class ViewHolder {
        public CircleImageView iv_chat_session_icon;
        public UnReadLayout tv_chat_session_red_point;
        public UnReadLayout tv_chat_session_red_point_nonum;
        public TextView tv_chat_session_name;
        public TextView tv_chat_session_time;
        public TextView tv_chat_session_msg;
        public ImageView iv_chat_session_ignore;
    }

}
