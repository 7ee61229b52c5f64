/*
 * Binds a chat history list to a RecyclerView and picks a row layout for each message from the
 * integer view type that each ChatItemEntity reports. Rows are ordered newest first:
 * prependMessages inserts batches at index 0, and showTimestamp compares each row with the one
 * after it, which is the older message, to decide whether to show a time label. Message rows load
 * the sender avatar with Glide, and most of them open PeopleDetailActivity when the avatar is
 * tapped. Red pack rows either open RedPackDetailActivity or start the opening flow through the
 * shared RedPackInitializer. Its callback marks the message opened in memory and in
 * ChatLocalStore, then notifies redPackListener.
 */
package asia.bluepay.client.business.module.im.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.im.PeopleDetailActivity;
import asia.bluepay.client.business.module.im.bean.ChatItemEntity;
import asia.bluepay.client.business.module.im.bean.ChatMsgBody;
import asia.bluepay.client.business.module.im.bean.ChatRedPacket;
import asia.bluepay.client.business.module.moneypacket.RedPackDetailActivity;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.RedPackInitializer;
import unnamed.AppHelper;
import unnamed.ErrorReporter;
import unnamed.WalletUtils;
import unnamed.LanguageUtils;
import unnamed.ChatLocalStore;
import unnamed.EmotionResourceMap;
import unnamed.UserConfig;

/**
 * Items are shown in list order without filtering or sorting. View types 0 to 17 and -1 choose
 * both the layout built in onCreateViewHolder and the cast made in onBindViewHolder, so the two
 * switches must stay paired.
 */
public class IMChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, read strings and colours, and start activities. Glide calls use its
     * application context, so image requests follow the application lifecycle rather than the
     * screen's.
     */
    public final Context context;
    /**
     * Stays null until the first prependMessages call. getItemCount reports 0 while it is null, so
     * RecyclerView never asks for a position or view type before then.
     */
    public List<ChatItemEntity> items;
    /**
     * Set by the owning screen and called from the RedPackInitializer callback after a red pack
     * row has been opened.
     */
    public RedPackOpenListener redPackListener;

    /// Whether to show the sender name
    public boolean showSenderName = false;


    /**
     * The item list is not created here; it is created on the first prependMessages call.
     */
    public IMChatAdapter(Context context) {
        this.context = context;
    }

    /**
     * Reverses newItems in place, so the caller's list changes order, then inserts the whole batch
     * at index 0. Example: items [C] and newItems [A, B] become [B, A, C], so the last element
     * given ends at position 0. A null batch is ignored, but an empty one still triggers a full
     * refresh.
     */
    public void prependMessages(List<ChatItemEntity> newItems) {
        if (newItems== null) {
            return;
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        Collections.reverse(newItems);
        items.addAll(0, newItems);
        // Bindings such as showTimestamp read neighbouring items by position, so every row is
        // rebound rather than only the inserted range.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items == null? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entity decides the view type, and the value must be one that onCreateViewHolder
        // handles.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Each branch casts holder to the class that onCreateViewHolder built for the same view
        // type. The divider type -1 and unknown types fall to default and bind nothing.
        final ChatItemEntity item = items.get(position);
        switch (item.getViewType()) {
            case 0:
            // Type 0 is another user's text message and type 14 another user's message of an
            // unsupported kind. Both use ChatOtherViewHolder and differ only in the text shown.
            case 14: {
                ChatOtherViewHolder viewHolder = (ChatOtherViewHolder) holder;
                ChatMsgBody messageBody = item.getMessageBody();
                // The default user icon is shown while the avatar loads, and dontAnimate skips
                // Glide's transition.
                Glide.with(context.getApplicationContext())
                        .load(AppHelper.nullToEmpty(item.getSenderPic()))
                        .dontAnimate()
                        .placeholder(R.drawable.user_default_icon)
                        .into(viewHolder.userIcon);
                // The listener is set on every bind, so a recycled holder always opens the profile
                // of the item now bound. The sender id is read when the avatar is tapped.
                viewHolder.userIcon.setOnClickListener(v -> {
                    final String userId = AppHelper.nullToEmpty(item.getSenderId());
                    PeopleDetailActivity.startWithUserId(context, userId);
                });

                String textMessage;
                if (item.getViewType() == 0) {
                    // A null text becomes an empty string, so setText always runs and a recycled
                    // row never keeps the previous message.
                    textMessage = AppHelper.nullToEmpty(messageBody.getText());
                } else { // currently not supported msg type
                    textMessage = context.getString(R.string.im_chat_unknown_msg_type);
                }
                viewHolder.userMsg.setText(textMessage);

                viewHolder.userName.setText(AppHelper.nullToEmpty(item.getSenderName()));
                // showSenderName is read here on each bind, so changing it takes effect only when
                // rows are rebound.
                if (showSenderName) {
                    viewHolder.userName.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.userName.setVisibility(View.GONE);
                }
                final String timestamp = item.getTimestamp();
                // Passing the adapter position lets showTimestamp compare this message with the
                // item at position + 1.
                showTimestamp(viewHolder.time, position, timestamp);
            }
            break;

            case 1:
            // These are the self counterparts of types 0 and 14. ChatSelfViewHolder has no name
            // view, so showSenderName does not apply.
            case 15: {
                ChatSelfViewHolder viewHolder = (ChatSelfViewHolder) holder;
                ChatMsgBody messageBody = item.getMessageBody();
                Glide.with(context.getApplicationContext())
                        .load(AppHelper.nullToEmpty(item.getSenderPic()))
                        .dontAnimate()
                        .placeholder(R.drawable.user_default_icon)
                        .into(viewHolder.userIcon);
                viewHolder.userIcon.setOnClickListener(v -> {
                    final String userId = AppHelper.nullToEmpty(item.getSenderId());
                    PeopleDetailActivity.startWithUserId(context, userId);
                });

                String textMessage;
                if (item.getViewType() == 1) {
                    textMessage = AppHelper.nullToEmpty(messageBody.getText());
                } else { // currently not supported msg type
                    textMessage = context.getString(R.string.im_chat_unknown_msg_type);
                }
                viewHolder.userMsg.setText(textMessage);

                final String timestamp = item.getTimestamp();
                showTimestamp(viewHolder.time, position, timestamp);
            }
            break;

            // Another user's emoticon: the emotion name in the message body is looked up in
            // EmotionResourceMap, and the resulting drawable resource is loaded into the image
            // view.
            case 2: {
                ChatEmotionOtherViewHolder viewHolder = (ChatEmotionOtherViewHolder) holder;
                Glide.with(context.getApplicationContext())
                        .load(AppHelper.nullToEmpty(item.getSenderPic()))
                        .dontAnimate()
                        .placeholder(R.drawable.user_default_icon)
                        .into(viewHolder.userIcon);
                viewHolder.userIcon.setOnClickListener(v -> {
                    final String userId = AppHelper.nullToEmpty(item.getSenderId());
                    PeopleDetailActivity.startWithUserId(context, userId);
                });

                final String emotionName = AppHelper.nullToEmpty(item.getMessageBody().getEmotion());
                final Integer emotionResId = EmotionResourceMap.getInstance().getResId(emotionName);
                // With no resource for the name, the image is hidden and the text view shown in
                // its place. Both visibilities are set in each branch because the holder may come
                // from a row that took the other branch.
                if (emotionResId == null) {
                    viewHolder.emotion.setVisibility(View.GONE);
                    viewHolder.userMsg.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.emotion.setVisibility(View.VISIBLE);
                    viewHolder.userMsg.setVisibility(View.GONE);
                    // Glide loads the resource id, with the im_chat_msg_activity_bg colour as
                    // placeholder while it loads.
                    Glide.with(context.getApplicationContext())
                            .load(emotionResId)
                            .dontAnimate().placeholder(R.color.im_chat_msg_activity_bg)
                            .into(viewHolder.emotion);
                }

                viewHolder.userName.setText(AppHelper.nullToEmpty(item.getSenderName()));
                if (showSenderName) {
                    viewHolder.userName.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.userName.setVisibility(View.GONE);
                }
                final String timestamp = item.getTimestamp();
                showTimestamp(viewHolder.time, position, timestamp);
            }
            break;

            // Self emoticon row, with the same lookup and fallback as type 2 but no sender name.
            case 3: {
                ChatEmotionSelfViewHolder viewHolder = (ChatEmotionSelfViewHolder) holder;
                Glide.with(context.getApplicationContext())
                        .load(AppHelper.nullToEmpty(item.getSenderPic()))
                        .dontAnimate()
                        .placeholder(R.drawable.user_default_icon)
                        .into(viewHolder.userIcon);
                viewHolder.userIcon.setOnClickListener(v -> {
                    final String userId = AppHelper.nullToEmpty(item.getSenderId());
                    PeopleDetailActivity.startWithUserId(context, userId);
                });

                final String emotionName = AppHelper.nullToEmpty(item.getMessageBody().getEmotion());
                final Integer emotionResId = EmotionResourceMap.getInstance().getResId(emotionName);
                if (emotionResId == null) {
                    viewHolder.emotion.setVisibility(View.GONE);
                    viewHolder.userMsg.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.emotion.setVisibility(View.VISIBLE);
                    viewHolder.userMsg.setVisibility(View.GONE);
                    Glide.with(context.getApplicationContext())
                            .load(emotionResId)
                            .dontAnimate().placeholder(R.color.im_chat_msg_activity_bg)
                            .into(viewHolder.emotion);
                }

                final String timestamp = item.getTimestamp();
                showTimestamp(viewHolder.time, position, timestamp);
            }
            break;

            // Another user's red pack: the packet's wish text is shown, and the tap behaviour
            // depends on whether the item is already marked opened.
            case 4: {
                ChatRedPackOtherViewHolder viewHolder = (ChatRedPackOtherViewHolder) holder;
                // The packet is read once and captured by the click lambdas below, which use its
                // data as the detail id and its trade number for opening.
                final ChatRedPacket redPacket = item.getMessageBody().getRedPacket();
                Glide.with(context.getApplicationContext())
                        .load(AppHelper.nullToEmpty(item.getSenderPic()))
                        .dontAnimate()
                        .placeholder(R.drawable.user_default_icon)
                        .into(viewHolder.userIcon);
                viewHolder.userIcon.setOnClickListener(v -> {
                    final String userId = AppHelper.nullToEmpty(item.getSenderId());
                    PeopleDetailActivity.startWithUserId(context, userId);
                });
                viewHolder.userName.setText(AppHelper.nullToEmpty(item.getSenderName()));
                if (showSenderName) {
                    viewHolder.userName.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.userName.setVisibility(View.GONE);
                }
                viewHolder.redPackWish.setText(AppHelper.nullToEmpty(redPacket.getRedPackWish()));
                // An opened packet is dimmed to 0.5 alpha, and tapping it only opens the detail
                // screen. An unopened one is reset to full alpha and no status text, because
                // holders are recycled between rows.
                if (item.isRedPackOpen()) {
                    viewHolder.status.setText(context.getString(R.string.money_packet_opened));
                    viewHolder.redPackLayout.setAlpha(0.5f);

                    // The packet's getData value becomes the RED_PACK_ID extra.
                    viewHolder.redPackLayout.setOnClickListener(v -> openRedPackDetail(redPacket.getData()));
                } else {
                    viewHolder.status.setText("");
                    viewHolder.redPackLayout.setAlpha(1.0f);

                    viewHolder.redPackLayout.setOnClickListener(v -> {
                        // RedPackInitializer holds a single listener, so it is replaced before
                        // every initRedPack call and only the row tapped last receives the
                        // callback. The callback marks the item opened in memory and in
                        // ChatLocalStore, so both a rebind and a later reload show the opened
                        // state. It then calls redPackListener without a null check.
                        RedPackInitializer.getInstance().listener = () -> {
                            viewHolder.redPackLayout.setAlpha(0.5f);

                            item.setIsRedPackgeOpen("1");
                            // mark this message as opened message
                            ChatLocalStore.getInstance().markRedPacketOpened(AppHelper.nullToEmpty(item.getMessageId()));
                            redPackListener.onRedPackOpen(redPacket);
                        };

                        // The first argument "3" matches the RED_PACK_TYPE extra that
                        // openRedPackDetail sends. The packet's trade number and the item's
                        // receiver id are passed along with it.
                        RedPackInitializer.getInstance().initRedPack("3",
                                redPacket.getRedPackTradeNo(),
                                AppHelper.nullToEmpty(item.getReceiverId()));
                    });
                }
                final String timestamp = item.getTimestamp();
                showTimestamp(viewHolder.time, position, timestamp);
            }
            break;

            // Self-sent red pack row. It differs from type 4 by having no sender name and by
            // taking taps through a throttled click stream rather than a plain listener.
            case 5: {
                ChatRedPackSelfViewHolder viewHolder = (ChatRedPackSelfViewHolder) holder;
                final ChatRedPacket redPacket = item.getMessageBody().getRedPacket();
                Glide.with(context.getApplicationContext())
                        .load(AppHelper.nullToEmpty(item.getSenderPic()))
                        .dontAnimate()
                        .placeholder(R.drawable.user_default_icon)
                        .into(viewHolder.userIcon);
                viewHolder.userIcon.setOnClickListener(v -> {
                    final String userId = AppHelper.nullToEmpty(item.getSenderId());
                    PeopleDetailActivity.startWithUserId(context, userId);
                });
                viewHolder.redPackWish.setText(AppHelper.nullToEmpty(redPacket.getRedPackWish()));
                if (item.isRedPackOpen()) {
                    viewHolder.status.setText(context.getString(R.string.money_packet_opened));
                    viewHolder.redPackLayout.setAlpha(0.5f);
                    viewHolder.redPackLayout.setOnClickListener(v -> openRedPackDetail(redPacket.getData()));
                } else {
                    viewHolder.status.setText("");
                    viewHolder.redPackLayout.setAlpha(1.0f);

                    // Ignore repeated clicks within 2 seconds
                    ErrorReporter.clicks(viewHolder.redPackLayout).throttleFirst(2000L, TimeUnit.MILLISECONDS).subscribe(v -> {
                        // This is the same callback as type 4, assigned before initRedPack so that
                        // the result reaches this row.
                        RedPackInitializer.getInstance().listener = () -> {
                            viewHolder.redPackLayout.setAlpha(0.5f);

                            item.setIsRedPackgeOpen("1");
                            // mark this message as opened message
                            ChatLocalStore.getInstance().markRedPacketOpened(AppHelper.nullToEmpty(item.getMessageId()));
                            redPackListener.onRedPackOpen(redPacket);
                        };

                        RedPackInitializer.getInstance().initRedPack("3",
                                redPacket.getRedPackTradeNo(),
                                AppHelper.nullToEmpty(item.getReceiverId()));
                    });
                }
                final String timestamp = item.getTimestamp();
                showTimestamp(viewHolder.time, position, timestamp);
            }
            break;

            // Types 6 to 13 are one-line system tips that share ChatTipViewHolder, and the inner
            // switch picks the sentence.
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13: {
                ChatTipViewHolder viewHolder = (ChatTipViewHolder) holder;
                ChatMsgBody messageBody = item.getMessageBody();
                // A tip without a message body leaves the row as it was, and this break leaves the
                // outer switch.
                if (messageBody == null) {
                    break;
                }
                // Hidden first because only the red pack tips, 12 and 13, show the icon, and tip
                // holders are recycled among all eight types.
                viewHolder.redPackIcon.setVisibility(View.GONE);
                switch (item.getViewType()) {
                    case 6: {// current user changes group name
                        // The format string takes the actor first and the new group name second;
                        // here the actor is the localised word for the current user.
                        viewHolder.tips.setText(String.format(context.getString(R.string.im_chat_msg_change_group_name),
                                context.getString(R.string.im_chat_you),
                                AppHelper.nullToEmpty(messageBody.getGroup_name_change())));
                    }
                    break;

                    case 7: {// someone else changes group name
                        // Same sentence, with the sender's name as the actor.
                        viewHolder.tips.setText(String.format(context.getString(R.string.im_chat_msg_change_group_name),
                                AppHelper.nullToEmpty(item.getSenderName()),
                                AppHelper.nullToEmpty(messageBody.getGroup_name_change())));
                    }
                    break;

                    case 8: {// current user invites members to the group
                        // The actor comes first, then the invited members text from the message
                        // body. Type 9 uses the sender name as the actor.
                        viewHolder.tips.setText(String.format(context.getString(R.string.im_chat_msg_invite_join_group),
                                context.getString(R.string.im_chat_you),
                                AppHelper.nullToEmpty(messageBody.getGroup_member_invite())));
                    }
                    break;

                    case 9: {// someone else invites members to the group
                        viewHolder.tips.setText(String.format(context.getString(R.string.im_chat_msg_invite_join_group),
                                AppHelper.nullToEmpty(item.getSenderName()),
                                AppHelper.nullToEmpty(messageBody.getGroup_member_invite())));
                    }
                    break;

                    case 10: {// current user leaves group
                        // Leave tips take a single argument: the current-user word in type 10, and
                        // in type 11 the group_member_leave field of the body rather than the
                        // sender name.
                        viewHolder.tips.setText(String.format(context.getString(R.string.im_chat_msg_leave_the_group),
                                context.getString(R.string.im_chat_you)));
                    }
                    break;

                    case 11: {// someone leaves group
                        viewHolder.tips.setText(String.format(context.getString(R.string.im_chat_msg_leave_the_group),
                                AppHelper.nullToEmpty(messageBody.getGroup_member_leave())));
                    }
                    break;

                    case 12: {
                        // Types 12 and 13 bind the same way. bindRedPackTip chooses the wording
                        // from who received the packet and who owns it.
                        bindRedPackTip(viewHolder, item);
                    }
                    break;

                    case 13: {
                        bindRedPackTip(viewHolder, item);
                    }
                    break;

                    default:
                        break;
                }
            }
            break;

            // Reuses the other-user text layout with a generated sentence that names the sender.
            case 16: { // another user added the current user
                ChatOtherViewHolder viewHolder = (ChatOtherViewHolder) holder;
                Glide.with(context.getApplicationContext())
                        .load(AppHelper.nullToEmpty(item.getSenderPic()))
                        .dontAnimate()
                        .placeholder(R.drawable.user_default_icon)
                        .into(viewHolder.userIcon);
                viewHolder.userIcon.setOnClickListener(v -> {
                    final String userId = AppHelper.nullToEmpty(item.getSenderId());
                    PeopleDetailActivity.startWithUserId(context, userId);
                });

                String addReqMsg = String.format(context.getString(R.string.im_chat_other_add_you),
                        AppHelper.nullToEmpty(item.getSenderName()));
                viewHolder.userMsg.setText(addReqMsg);

                viewHolder.userName.setText(AppHelper.nullToEmpty(item.getSenderName()));
                if (showSenderName) {
                    viewHolder.userName.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.userName.setVisibility(View.GONE);
                }
                final String timestamp = item.getTimestamp();
                showTimestamp(viewHolder.time, position, timestamp);
            }
            break;

            // Reuses the self text layout with a sentence that names the receiver rather than the
            // sender.
            case 17: {// current user added another user
                ChatSelfViewHolder viewHolder = (ChatSelfViewHolder) holder;
                Glide.with(context.getApplicationContext())
                        .load(AppHelper.nullToEmpty(item.getSenderPic()))
                        .dontAnimate()
                        .placeholder(R.drawable.user_default_icon)
                        .into(viewHolder.userIcon);

                String textMessage = String.format(context.getString(R.string.im_chat_you_add_other),
                        AppHelper.nullToEmpty(item.getReceiverName()));
                viewHolder.userMsg.setText(textMessage);

                final String timestamp = item.getTimestamp();
                showTimestamp(viewHolder.time, position, timestamp);
            }
            break;

            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Several types share a holder and layout. For example, types 0, 14 and 16 all inflate
        // item_im_chat_other.
        switch (viewType) {
            case 0: // Other's plain text message
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                viewHolder = new ChatOtherViewHolder(inflater.inflate(R.layout.item_im_chat_other, parent, false));
                break;
            case 1: // Self plain text message
                viewHolder = new ChatSelfViewHolder(inflater.inflate(R.layout.item_im_chat_self, parent, false));
                break;
            case 2: // Other emoticon message
                viewHolder = new ChatEmotionOtherViewHolder(inflater.inflate(R.layout.item_im_chat_emotion_other, parent, false));
                break;
            case 3: // Self emoticon message
                viewHolder = new ChatEmotionSelfViewHolder(inflater.inflate(R.layout.item_im_chat_emotion_self, parent, false));
                break;
            case 4: // Others give red pack
                viewHolder = new ChatRedPackOtherViewHolder(inflater.inflate(R.layout.item_im_chat_red_pack_other, parent, false));
                break;
            case 5: // Self give red pack
                viewHolder = new ChatRedPackSelfViewHolder(inflater.inflate(R.layout.item_im_chat_red_pack_self, parent, false));
                break;
            case 6: // Current user changes group name
            case 7: // Someone else changes the group name
            case 8: // Current user invites members to a group
            case 9: // Someone else invites members to a group
            case 10: // Current user leaves group
            case 11: // Someone leaves group
            case 12: // Red pack received tip
            case 13: // Red pack received tip
                viewHolder = new ChatTipViewHolder(inflater.inflate(R.layout.item_im_chat_tip, parent, false));
                break;
            // onBindViewHolder has no branch for this type, so the divider shows its layout as
            // inflated.
            case -1: // divider line for New Messages
                viewHolder = new ChatNewMsgDividerViewHolder(inflater.inflate(R.layout.item_im_chat_below_new_msg, parent, false));
                break;

            case 14: // Other's unsupported message
                viewHolder = new ChatOtherViewHolder(inflater.inflate(R.layout.item_im_chat_other, parent, false));
                break;
            case 15: // Self unsupported message
                viewHolder = new ChatSelfViewHolder(inflater.inflate(R.layout.item_im_chat_self, parent, false));
                break;
            case 16: // Another user added the current user
                viewHolder = new ChatOtherViewHolder(inflater.inflate(R.layout.item_im_chat_other, parent, false));
                break;
            case 17: // Current user added another user
                viewHolder = new ChatSelfViewHolder(inflater.inflate(R.layout.item_im_chat_self, parent, false));
                break;
            default:
                viewHolder = null;
                break;
        }
        return viewHolder;
    }

    /**
     * Holder for types 0, 14 and 16: avatar, sender name, time label and message text.
     */
    public class ChatOtherViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView userIcon;
        public TextView userName;
        public TextView time;
        public TextView userMsg;

        public ChatOtherViewHolder(View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            userName = itemView.findViewById(R.id.tv_user_name);
            time = itemView.findViewById(R.id.tv_time);
            userMsg = itemView.findViewById(R.id.tv_user_msg);
        }
    }

    /**
     * Holder for types 1, 15 and 17. It has no name view.
     */
    public class ChatSelfViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView userIcon;
        public TextView userMsg;
        public TextView time;

        public ChatSelfViewHolder(View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            userMsg = itemView.findViewById(R.id.tv_user_msg);
            time = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Holder for type 2. userMsg is the fallback shown when the emotion name has no resource.
     */
    public class ChatEmotionOtherViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView userIcon;
        public TextView userName;
        public TextView userMsg;
        public TextView time;
        public ImageView emotion;

        public ChatEmotionOtherViewHolder(View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            userName = itemView.findViewById(R.id.tv_user_name);
            userMsg = itemView.findViewById(R.id.tv_user_msg);
            time = itemView.findViewById(R.id.tv_time);
            emotion = itemView.findViewById(R.id.iv_emotion);
        }
    }

    /**
     * Holder for type 3, the self counterpart without a name view.
     */
    public class ChatEmotionSelfViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView userIcon;
        public TextView userMsg;
        public ImageView emotion;
        public TextView time;

        public ChatEmotionSelfViewHolder(View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            userMsg = itemView.findViewById(R.id.tv_user_msg);
            emotion = itemView.findViewById(R.id.iv_emotion);
            time = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Holder for type 4. redPackLayout is the tappable area whose alpha and click handling reflect
     * the opened state, and status shows the opened label.
     */
    public class ChatRedPackOtherViewHolder extends RecyclerView.ViewHolder {
        public View redPackLayout;
        public CircleImageView userIcon;
        public TextView userName;
        public TextView time;
        public TextView redPackWish;
        public TextView status;

        public ChatRedPackOtherViewHolder(View itemView) {
            super(itemView);
            redPackLayout = itemView.findViewById(R.id.layout_red_pack);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            userName = itemView.findViewById(R.id.tv_user_name);
            time = itemView.findViewById(R.id.tv_time);
            redPackWish = itemView.findViewById(R.id.tv_red_pack_wish);
            status = itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * Holder for type 5, like the type 4 holder but without a name view.
     */
    public class ChatRedPackSelfViewHolder extends RecyclerView.ViewHolder {
        public View redPackLayout;
        public CircleImageView userIcon;
        public TextView time;
        public TextView redPackWish;
        public TextView status;

        public ChatRedPackSelfViewHolder(View itemView) {
            super(itemView);
            redPackLayout = itemView.findViewById(R.id.layout_red_pack);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            time = itemView.findViewById(R.id.tv_time);
            redPackWish = itemView.findViewById(R.id.tv_red_pack_wish);
            status = itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * Holder for types 6 to 13: a tip text and a red pack icon that only types 12 and 13 show.
     */
    public class ChatTipViewHolder extends RecyclerView.ViewHolder {
        public ImageView redPackIcon;
        public TextView tips;

        public ChatTipViewHolder(View itemView) {
            super(itemView);
            redPackIcon = itemView.findViewById(R.id.iv_red_pack);
            tips = itemView.findViewById(R.id.tv_tips);
        }
    }

    /**
     * Holder for the -1 divider, which binds no data.
     */
    public class ChatNewMsgDividerViewHolder extends RecyclerView.ViewHolder {

        public ChatNewMsgDividerViewHolder(View itemView) {
            super(itemView);
            TextView newMsgView = itemView.findViewById(R.id.tv_new_msg);
        }
    }

    /**
     * @param timeView Time view
     * @param position Adapter item position
     * @param timeMs Time in ms as a string
     */
    public final void showTimestamp(TextView timeView, int position, String timeMs) {
        // The label is shown for the oldest row, at the last position. For any other row it is
        // shown only when this message is more than a minute newer than the one at position + 1.
        if (!TextUtils.isEmpty(timeMs)) {
            // Long.parseLong throws NumberFormatException unless the string is a plain decimal
            // number, so stored timestamps must be digits.
            final Long timestamp = Long.parseLong(timeMs);
            // Recent messages appear at the head of the adapter
            if (position == getItemCount() - 1) {
                // The first message always shows the time
                timeView.setVisibility(View.VISIBLE);
                timeView.setText(WalletUtils.formatChatTimeLabeled(context, timestamp));

            } else {
                // Compare time between two messages
                final String prevTimeMs = items.get(position + 1).getTimestamp();
                if (!TextUtils.isEmpty(prevTimeMs)) {
                    // Example: 1,000,000 against 930,000 differs by 70,000 ms and shows the label.
                    // 1,000,000 against 940,000 differs by exactly 60,000 and hides it, as does
                    // any message not newer than its neighbour.
                    final Long prevTimestamp = Long.parseLong(prevTimeMs);
                    // Separates messages more than 1 min apart
                    if (timestamp > prevTimestamp && timestamp - prevTimestamp > 60 * 1000L) {
                        timeView.setVisibility(View.VISIBLE);
                        timeView.setText(WalletUtils.formatChatTimeLabeled(context, timestamp));

                    } else { // Hide the time for nearby messages
                        timeView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /// Bind red pack receiving notification views
    public final void bindRedPackTip(ChatTipViewHolder viewHolder, ChatItemEntity item) {
        // The message body is not null-checked here, because the caller returns early when the
        // body is null.
        final ChatRedPacket redPacket = item.getMessageBody().getRedPacket();
        // Compared with the item's sender id to tell whether the current user received the packet,
        // and with the owner id to tell whose packet it was.
        final String myId = UserConfig.getInstance().getUid();

        // Red pack icon
        viewHolder.redPackIcon.setVisibility(View.VISIBLE);

        // Open red pack text
        final String getRedPackWord = context.getString(R.string.im_chat_got_red_pack_label);
        // One clickable label is built per bind. The span covers the whole label, so a tap
        // anywhere on it opens the packet detail.
        final SpannableString getRedPackSpan = new SpannableString(getRedPackWord);
        final ClickableSpan getRedPackSpanClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openRedPackDetail(redPacket.getData());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Paints the label in the money_packet_actionbar_red colour and removes the
                // underline that clickable spans draw by default.
                super.updateDrawState(ds);
                ds.setColor(context.getResources().
                        getColor(R.color.money_packet_actionbar_red));
                ds.setUnderlineText(false);
            }
        };
        getRedPackSpan.setSpan(getRedPackSpanClick, 0, getRedPackWord.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // For language "1", each case formats one string and appends the label after it, giving
        // sentence then label.
        if ("1".equals(LanguageUtils.getCurrentLanguage())) {
            // There are three cases: the current user received their own packet, the current user
            // received another user's packet (named by its owner), or another user received it
            // (named by the sender).
            if (myId.equals(item.getSenderId())) {
                // Current user got their own red pack
                if (myId.equals(redPacket.getRedPackOwnerId())) {
                    spannableStringBuilder.append(String.format(
                            context.getString(R.string.im_chat_got_your_red_pack),
                            context.getString(R.string.im_chat_you)
                    ));
                } else { // Current user got another user's red pack
                    spannableStringBuilder.append(String.format(
                            context.getString(R.string.im_chat_you_got_red_pack),
                            redPacket.getRedPackOwnerName()
                    ));
                }
            } else {
                // Another user got the red pack
                spannableStringBuilder.append(String.format(
                        context.getString(R.string.im_chat_got_your_red_pack),
                        item.getSenderName()));
            }

            spannableStringBuilder.append(getRedPackSpan);
        } else {
            // Other languages: the clickable label sits inside the sentence
            if (myId.equals(item.getSenderId())) {
                // Current user got their own red pack
                if (myId.equals(redPacket.getRedPackOwnerId())) {
                    spannableStringBuilder.append(String.format(
                            context.getString(R.string.im_chat_got_your_red_pack_1),
                            context.getString(R.string.im_chat_you)));
                    spannableStringBuilder.append(getRedPackSpan);
                    spannableStringBuilder.append(context.getString(R.string.im_chat_got_your_red_pack_2));
                } else { // Current user got another user's red pack

                    // Here the owner name goes into the second half after the label, whereas the
                    // other two cases fill the first half.
                    spannableStringBuilder.append(context.getString(R.string.im_chat_you_got_red_pack_1));
                    spannableStringBuilder.append(getRedPackSpan);
                    spannableStringBuilder.append(String.format(
                            context.getString(R.string.im_chat_you_got_red_pack_2),
                            redPacket.getRedPackOwnerName()));
                }
            } else {
                // Another user got the red pack
                spannableStringBuilder.append(String.format(
                        context.getString(R.string.im_chat_got_your_red_pack_1),
                        item.getSenderName()));
                spannableStringBuilder.append(getRedPackSpan);
                spannableStringBuilder.append(context.getString(R.string.im_chat_got_your_red_pack_2));
            }
        }

        viewHolder.tips.setText(spannableStringBuilder);
        // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
        // highlight keeps the pressed label from being painted with a selection colour.
        viewHolder.tips.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tips.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Opens the packet detail screen with type "3" and the given id, sending a null id as an empty
     * string.
     */
    public final void openRedPackDetail(String redPackId) {
        final Intent intent = new Intent(context, RedPackDetailActivity.class);
        intent.putExtra("RED_PACK_TYPE", "3");
        intent.putExtra("RED_PACK_ID", AppHelper.nullToEmpty(redPackId));
        context.startActivity(intent);
    }

    /**
     * Implemented by the screen that hosts the list. The adapter calls it only after
     * RedPackInitializer reports that the packet in a red pack row was opened.
     */
    public interface RedPackOpenListener {
        /// Called when a red pack has been opened
        /// @param redPacket The opened red pack
        void onRedPackOpen(ChatRedPacket redPacket);
    }

}
