/*
 * Describes one conversation in a session list: last message id, type, sender, timestamp and body,
 * plus the session's name, icon, type, status and unread count. Sorting relies on compareTo, which
 * parses lastMsgTimesTamp as a long and orders larger timestamps first. Every other member just
 * stores or returns a value.
 */
package asia.bluepay.client.business.module.im.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class ChatSessionItemEntity implements Comparable<ChatSessionItemEntity> {
    public String lastMsgId;
    /**
     * Must hold digits that fit in a long, because compareTo parses it; null or other text throws
     * NumberFormatException during a sort.
     */
    public String lastMsgTimesTamp;
    public String lastMsgType;
    public String lastSenderName;
    /**
     * Stored and returned only; no method here reads it.
     */
    public String minTimesTamp;
    public String sessionIcon;
    public String sessionId;
    public String sessionName;
    /**
     * Starts as "1"; all other string fields start null.
     */
    public String sessionStatus = "1";
    public String sessionType;
    public String uid;
    public ChatMsgBody lastMsgBody;
    /**
     * A plain int, so an unset count reads as 0.
     */
    public int unreadNum;

    public ChatSessionItemEntity() {
    }

    public ChatMsgBody getLastMsgBody() {
        return lastMsgBody;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public String getLastMsgTimesTamp() {
        return lastMsgTimesTamp;
    }

    public String getLastMsgType() {
        return lastMsgType;
    }

    public String getLastSenderName() {
        return lastSenderName;
    }

    public String getMinTimesTamp() {
        return minTimesTamp;
    }

    public String getSessionIcon() {
        return sessionIcon;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getSessionStatus() {
        return sessionStatus;
    }

    public String getSessionType() {
        return sessionType;
    }

    public String getUid() {
        return uid;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setLastMsgBody(ChatMsgBody lastMsgBody) {
        this.lastMsgBody = lastMsgBody;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public void setLastMsgTimesTamp(String lastMsgTimesTamp) {
        this.lastMsgTimesTamp = lastMsgTimesTamp;
    }

    public void setLastMsgType(String lastMsgType) {
        this.lastMsgType = lastMsgType;
    }

    public void setLastSenderName(String lastSenderName) {
        this.lastSenderName = lastSenderName;
    }

    public void setMinTimesTamp(String minTimesTamp) {
        this.minTimesTamp = minTimesTamp;
    }

    public void setSessionIcon(String sessionIcon) {
        this.sessionIcon = sessionIcon;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setSessionStatus(String sessionStatus) {
        this.sessionStatus = sessionStatus;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    // Newest session first
    @Override
    public int compareTo(@NonNull ChatSessionItemEntity chatItemEntity) {
        // Swapping the arguments reverses natural order: this at 200 and the other at 100 gives
        // compare(100, 200) = -1, so this sorts first. Equal timestamps give 0, and a stable sort
        // such as Collections.sort keeps their input order.
        long otherTime = Long.parseLong(chatItemEntity.getLastMsgTimesTamp());
        long thisTime = Long.parseLong(this.getLastMsgTimesTamp());
        return Long.compare(otherTime, thisTime);
    }
}
