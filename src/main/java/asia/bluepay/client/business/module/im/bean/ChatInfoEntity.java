/*
 * Plain @Keep holder for a chat listing, with group and friend entries as ChatItemEntity lists
 * plus a chat id and a count. No field is set by the constructor, so every value stays null until
 * a setter or field write fills it.
 */
package asia.bluepay.client.business.module.im.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ChatInfoEntity {


    /**
     * Held as text; nothing here parses it or checks it against the list sizes.
     */
    public String count;
    public List<ChatItemEntity> groupList;
    public List<ChatItemEntity> friendList;
    public String chatId;

    public ChatInfoEntity() {
    }

    public String getChatId() {
        return chatId;
    }

    public String getCount() {
        return count;
    }

    public List<ChatItemEntity> getFriendList() {
        return friendList;
    }

    public List<ChatItemEntity> getGroupList() {
        return groupList;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setFriendList(List<ChatItemEntity> friendList) {
        this.friendList = friendList;
    }

    public void setGroupList(List<ChatItemEntity> groupList) {
        this.groupList = groupList;
    }
}
