/*
 * Result of a friend query: the response status strings code, desc, httpCode and status, friend
 * and group counts as text, a typed friend list, an untyped group list and the queried user in a
 * nested bean. All fields start null and are plain stored values, with @Keep on both classes so
 * code shrinking keeps their members.
 */
package asia.bluepay.client.business.module.im.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FriendQueryResult {
    public String code;
    public String desc;
    /**
     * Text counts are stored as given and never checked against the list sizes.
     */
    public String friendCount;
    public String groupCount;
    public String httpCode;
    public String status;
    /**
     * FriendInfo supplies equals and hashCode, so entries can be matched or deduplicated by value.
     */
    public List<FriendInfo> friendList;
    /**
     * The wildcard element type means readers get plain Objects and must cast; the setter accepts
     * a list of any element type.
     */
    public List<?> groupList;
    /**
     * Null when the response carried no user section.
     */
    public UserBean user;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFriendCount() {
        return friendCount;
    }

    public String getGroupCount() {
        return groupCount;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public String getStatus() {
        return status;
    }

    public List<?> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<?> groupList) {
        this.groupList = groupList;
    }

    public List<FriendInfo> getFriendList() {
        return friendList;
    }

    public UserBean getUser() {
        return user;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFriendCount(String friendCount) {
        this.friendCount = friendCount;
    }

    public void setFriendList(List<FriendInfo> friendList) {
        this.friendList = friendList;
    }

    public void setGroupCount(String groupCount) {
        this.groupCount = groupCount;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Nested and static, so it can be built without an enclosing FriendQueryResult.
     */
    @Keep
    public static class UserBean {

        public String msisdn;
        public String relate;
        public String userId;
        public String userName;
        public String userPic;

        public String getMsisdn() {
            return msisdn;
        }

        public String getRelate() {
            return relate;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPic() {
            return userPic;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public void setRelate(String relate) {
            this.relate = relate;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPic(String userPic) {
            this.userPic = userPic;
        }
    }
}
