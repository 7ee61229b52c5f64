/*
 * Holds one chat message: routing ids and names, read and red-envelope flags kept as "0"/"1"
 * strings, and a ChatMsgBody payload. getViewType maps messageType, combined with the sender test
 * in isSelf, onto the VIEW_TYPE constants, which come in other/self pairs so incoming and outgoing
 * rows can be told apart. isSelf compares senderId with uid, so uid must be set before the view
 * type distinguishes sides. The nested Builder starts from the no-arg constructor with a fresh
 * ChatMsgBody and fills the entity through its own setters. isRedPackOpen reads the flag that
 * Builder.setRedPackMsgBody writes.
 */
package asia.bluepay.client.business.module.im.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import unnamed.AppHelper;

@Keep
public class ChatItemEntity {
    /**
     * Defaults to "1" for both constructors; only a setter changes it.
     */
    public String active="1";
    public String chatId="";
    public String display;
    public String ignore;
    /**
     * Starts as "0"; nothing in this class flips it.
     */
    public String isRead="0";
    /**
     * Only the exact value "1" counts as open in isRedPackOpen.
     */
    public String isRedPackgeOpen="0";
    public String messageId;
    public String messageType;
    public String receiveType;
    public String receiverId;
    public String receiverName;
    public String receiverPic;
    public String sessionId;
    public String senderId;
    public String senderName;
    public String senderPic;
    public String timestamp;
    /**
     * The id isSelf compares against senderId; the full constructor leaves it null, which makes
     * isSelf false.
     */
    public String uid;
    /**
     * Null after either constructor unless passed in or set; only the Builder creates one up
     * front.
     */
    public ChatMsgBody messageBody;

    /**
     * Values are not ordered by parity: 0 to 5 and 12 to 17 put OTHER first, while 6 to 11 put
     * SELF first, so code must compare against the named constants.
     */
    public final static int  VIEW_TYPE_CHAT_OTHER      = 0;
    public final static int  VIEW_TYPE_CHAT_SELF       = 1;
    public final static int  VIEW_TYPE_CHAT_EMOTION_OTHER       = 2;
    public final static int  VIEW_TYPE_CHAT_EMOTION_SELF       = 3;
    public final static int  VIEW_TYPE_RED_ENVELOPE_SEND_OTHER       = 4;
    public final static int  VIEW_TYPE_RED_ENVELOPE_SEND_SELF       = 5;

    public final static int  VIEW_TYPE_GROUP_NAME_CHANGE_SELF       = 6;
    public final static int  VIEW_TYPE_GROUP_NAME_CHANGE_OTHER       = 7;

    public final static int  VIEW_TYPE_GROUP_MEMBER_INVITE_SELF       = 8;
    public final static int  VIEW_TYPE_GROUP_MEMBER_INVITE_OTHER       = 9;

    public final static int  VIEW_TYPE_GROUP_MEMBER_LEAVE_SELF       = 10;
    public final static int  VIEW_TYPE_GROUP_MEMBER_LEAVE_OTHER       = 11;

    public final static int  VIEW_TYPE_RED_ENVELOPE_OPEN_OTHER       = 12;
    public final static int  VIEW_TYPE_RED_ENVELOPE_OPEN_SELF       = 13;

    public final static int  VIEW_TYPE_UNKONWN_MSG_OTHER      = 14;
    public final static int  VIEW_TYPE_UNKONWN_MSG_SELF       = 15;

    public final static int VIEW_TYPE_ADD_FRIEND_OTHER = 16;
    public final static int VIEW_TYPE_ADD_FRIEND_SELF = 17;

    /**
     * Lies outside the 0 to 17 range and is picked only by the literal messageType
     * "VIEW_TYPE_NEW_MSG_DIVIDER", whatever the sender.
     */
    public final static int VIEW_TYPE_NEW_MSG_DIVIDER = -1;

    /**
     * Sets every routing and payload field except uid, sessionId, receiveType, display and ignore;
     * chatId is overwritten even if null is passed.
     */
    public ChatItemEntity(String chatId, String senderId, String receiverId,
                          String messageId, String messageType, ChatMsgBody messageBody,
                          String timestamp, String senderName, String senderPic,
                          String receiverName, String receiverPic) {
        this.chatId = chatId;
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.messageId = messageId;
        this.messageType = messageType;
        this.messageBody = messageBody;
        this.timestamp = timestamp;
        this.senderName = senderName;
        this.senderPic = senderPic;
        this.receiverName = receiverName;
        this.receiverPic = receiverPic;
    }

    /**
     * Leaves messageBody null while the field initializers still supply active, chatId, isRead and
     * isRedPackgeOpen.
     */
    public ChatItemEntity() {
    }

    public String getActive() {
        return active;
    }

    public String getChatId() {
        return chatId;
    }

    public String getDisplay() {
        return display;
    }

    public String getIgnore() {
        return ignore;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getIsRedPackgeOpen() {
        return isRedPackgeOpen;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPic() {
        return receiverPic;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPic() {
        return senderPic;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUid() {
        return uid;
    }

    public ChatMsgBody getMessageBody() {
        return messageBody;
    }

    /**
     * A null or empty senderId is never self, even when uid is also empty; otherwise senderId "u1"
     * with uid "u1" is true and with uid null is false.
     */
    public boolean isSelf() {
        if (TextUtils.isEmpty(senderId)) {
            return false;
        }
        return senderId.equals(uid);
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setIgnore(String ignore) {
        this.ignore = ignore;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setIsRedPackgeOpen(String isRedPackgeOpen) {
        this.isRedPackgeOpen = isRedPackgeOpen;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageBody(ChatMsgBody messageBody) {
        this.messageBody = messageBody;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPic(String receiverPic) {
        this.receiverPic = receiverPic;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPic(String senderPic) {
        this.senderPic = senderPic;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * For example, "TEXT" with isSelf true gives 1 and with isSelf false gives 0, while an
     * unlisted type such as "VOICE" gives 15 or 14.
     */
    public int getViewType() {
        int viewType;
        // A switch on a null String throws NullPointerException, so messageType is passed through
        // AppHelper.nullToEmpty before matching.
        switch (AppHelper.nullToEmpty(messageType)) {
            case "TEXT":
                viewType = isSelf() ? VIEW_TYPE_CHAT_SELF : VIEW_TYPE_CHAT_OTHER;
                break;
            case "EMOTICON":
                viewType = isSelf() ? VIEW_TYPE_CHAT_EMOTION_SELF : VIEW_TYPE_CHAT_EMOTION_OTHER;
                break;
            case "RED_ENVELOPE":
                viewType = isSelf() ? VIEW_TYPE_RED_ENVELOPE_SEND_SELF : VIEW_TYPE_RED_ENVELOPE_SEND_OTHER;
                break;
            case "GROUP_NAME_CHANGE":
                viewType = isSelf() ? VIEW_TYPE_GROUP_NAME_CHANGE_SELF : VIEW_TYPE_GROUP_NAME_CHANGE_OTHER;
                break;
            case "GROUP_MEMBER_INVITE":
                viewType = isSelf() ? VIEW_TYPE_GROUP_MEMBER_INVITE_SELF : VIEW_TYPE_GROUP_MEMBER_INVITE_OTHER;
                break;
            case "GROUP_MEMBER_LEAVE":
                viewType = isSelf() ? VIEW_TYPE_GROUP_MEMBER_LEAVE_SELF : VIEW_TYPE_GROUP_MEMBER_LEAVE_OTHER;
                break;
            case "RED_ENVELOPE_OPEN":
                viewType = isSelf() ? VIEW_TYPE_RED_ENVELOPE_OPEN_SELF : VIEW_TYPE_RED_ENVELOPE_OPEN_OTHER;
                break;
            case "FRIEND_ADD":
                viewType = isSelf() ? VIEW_TYPE_ADD_FRIEND_SELF : VIEW_TYPE_ADD_FRIEND_OTHER;
                break;
            case "VIEW_TYPE_NEW_MSG_DIVIDER":
                viewType = VIEW_TYPE_NEW_MSG_DIVIDER;
                break;
            // Any value without a case, including null, falls into the unknown-message pair rather
            // than failing.
            default:
                viewType = isSelf() ? VIEW_TYPE_UNKONWN_MSG_SELF : VIEW_TYPE_UNKONWN_MSG_OTHER;
                break;
        }
        return viewType;
    }

    @Keep
    public static class Builder {

        /**
         * The single instance this builder fills; build returns it without copying, so setter
         * calls after build still change the built entity.
         */
        public final ChatItemEntity mChatItemEntity;

        public Builder() {
            mChatItemEntity = new ChatItemEntity();
            // Created here so the body setters below can write into it without a null check.
            mChatItemEntity.messageBody = new ChatMsgBody();
        }

        public ChatItemEntity build() {
            return mChatItemEntity;
        }

        public Builder setActive(String active) {
            mChatItemEntity.setActive(active);
            return this;
        }
        /**
         * Writes the message text into the body; messageType must be set separately to make
         * getViewType treat it as "TEXT".
         */
        public Builder setChatMsgBody(String text) {
            mChatItemEntity.messageBody.setText(text);
            return this;
        }
        public Builder setEmotionMsgBody(String emotion) {
            mChatItemEntity.messageBody.setEmotion(emotion);
            return this;
        }
        public Builder setGroup_member_inviteMsgBody(String group_member_invite) {
            mChatItemEntity.messageBody.setGroup_member_invite(group_member_invite);
            return this;
        }
        public Builder setGroup_member_leaveMsgBody(String group_member_leave) {
            mChatItemEntity.messageBody.setGroup_member_leave(group_member_leave);
            return this;
        }
        public Builder setGroup_name_changeMsgBody(String group_name_change) {
            mChatItemEntity.messageBody.setGroup_name_change(group_name_change);
            return this;
        }
        public Builder setMessageType(String messageType) {
            mChatItemEntity.setMessageType(messageType);
            return this;
        }
        /**
         * The open flag goes on the entity, not on the packet; each call replaces any earlier
         * ChatRedPacket in the body with a new one.
         */
        public Builder setRedPackMsgBody(String isRedPackgeOpen, String data, String redPackTradeNo, String redPackWish, String redPackOwnerId, String redPackOwnerName) {
            mChatItemEntity.setIsRedPackgeOpen(isRedPackgeOpen);
            ChatRedPacket redPacket = new ChatRedPacket();
            redPacket.setData(data);
            redPacket.setRedPackTradeNo(redPackTradeNo);
            redPacket.setRedPackWish(redPackWish);
            redPacket.setRedPackOwnerId(redPackOwnerId);
            redPacket.setRedPackOwnerName(redPackOwnerName);
            mChatItemEntity.messageBody.setRedPacket(redPacket);
            return this;
        }
        public Builder setReceiveType(String receiveType) {
            mChatItemEntity.setReceiveType(receiveType);
            return this;
        }
        /**
         * The Builder has no setter for chatId, so built entities keep the "" default.
         */
        public Builder setReceiverId(String receiverId) {
            mChatItemEntity.setReceiverId(receiverId);
            return this;
        }
        public Builder setReceiverName(String receiverName) {
            mChatItemEntity.setReceiverName(receiverName);
            return this;
        }
        public Builder setReceiverPic(String receiverPic) {
            mChatItemEntity.setReceiverPic(receiverPic);
            return this;
        }
        public Builder setSenderId(String senderId) {
            mChatItemEntity.setSenderId(senderId);
            return this;
        }
        public Builder setSenderName(String senderName) {
            mChatItemEntity.setSenderName(senderName);
            return this;
        }
        public Builder setSenderPic(String senderPic) {
            mChatItemEntity.setSenderPic(senderPic);
            return this;
        }
        public Builder setTimestamp(String timestamp) {
            mChatItemEntity.setTimestamp(timestamp);
            return this;
        }
        public Builder setUid(String uid) {
            mChatItemEntity.setUid(uid);
            return this;
        }
    }

    /**
     * Null, "0" or any other value besides "1" reads as not open.
     */
    public boolean isRedPackOpen() {
        return "1".equals(isRedPackgeOpen);
    }
}
