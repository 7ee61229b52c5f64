/*
 * Payload of one chat message, with one field per message kind that ChatItemEntity.Builder fills.
 * The string fields start as "" so getters return empty text rather than null unless a setter
 * stores null, while redPacket stays null until a red-envelope message sets it.
 */
package asia.bluepay.client.business.module.im.bean;

import androidx.annotation.Keep;

@Keep
public class ChatMsgBody {
    public String text = "";
    public String emotion="";
    public String group_name_change="";
    public String group_member_invite="";
    public String group_member_leave="";
    /**
     * Null by default; only ChatItemEntity.Builder.setRedPackMsgBody or setRedPacket fills it.
     */
    public ChatRedPacket redPacket;

    public String getEmotion() {
        return emotion;
    }


    public String getGroup_member_invite() {
        return group_member_invite;
    }

    public String getGroup_member_leave() {
        return group_member_leave;
    }

    public String getGroup_name_change() {
        return group_name_change;
    }
    public ChatRedPacket getRedPacket() {
        return redPacket;
    }

    public String getText() {
        return text;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public void setGroup_member_invite(String group_member_invite) {
        this.group_member_invite = group_member_invite;
    }

    public void setGroup_member_leave(String group_member_leave) {
        this.group_member_leave = group_member_leave;
    }

    public void setGroup_name_change(String group_name_change) {
        this.group_name_change = group_name_change;
    }

    public void setRedPacket(ChatRedPacket redPacket) {
        this.redPacket = redPacket;
    }

    public void setText(String text) {
        this.text = text;
    }
}
