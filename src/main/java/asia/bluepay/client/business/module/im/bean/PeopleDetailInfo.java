/*
 * Gathers person data from four source types (UserDetail, UserInfo, FriendInfo, GroupMember) into
 * one Parcelable with uid, icon, name, phone and a friend flag. Each static factory copies the
 * matching getters into a new instance. The sources fill different fields, so phone and the friend
 * flag depend on which factory built the object. Parcel order is uid, iconUrl, name, phone, then
 * the flag as a byte.
 */
package asia.bluepay.client.business.module.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PeopleDetailInfo implements Parcelable {
    public String iconUrl;
    public String name;
    public String phone;
    public String uid;
    /**
     * Defaults to false, so any factory that does not set it yields a non-friend.
     */
    public boolean isFriend;

    /**
     * The argument must be non-null, because its getters are called directly. The friend flag is
     * true only when relate equals "1"; for example "0", "2" or null all give false.
     */
    public static PeopleDetailInfo fromUserDetail(UserDetail info) {
        PeopleDetailInfo result = new PeopleDetailInfo();
        result.setUid(info.getUserId());
        result.setIconUrl(info.getUserPic());
        result.setName(info.getUserName());
        result.setFriend("1".equals(info.getRelate()));
        result.setPhone(info.getMsisdn());
        return result;
    }

    /**
     * Uses the same mapping and the same "1" test for friendship as fromUserDetail. The different
     * order of setter calls has no effect on the result.
     */
    public static PeopleDetailInfo fromUserInfo(UserInfo info) {
        PeopleDetailInfo result = new PeopleDetailInfo();
        result.setUid(info.getUserId());
        boolean isFriend = "1".equals(info.getRelate());
        result.setFriend(isFriend);
        result.setIconUrl(info.getUserPic());
        result.setName(info.getUserName());
        result.setPhone(info.getMsisdn());
        return result;
    }

    /**
     * Friendship is set to true without any check, and phone is never set, so it stays null.
     */
    public static PeopleDetailInfo fromFriendInfo(FriendInfo info) {
        PeopleDetailInfo result = new PeopleDetailInfo();
        result.setUid(info.getFriendId());
        result.setFriend(true);
        result.setIconUrl(info.getFriendPic());
        result.setName(info.getFriendName());
        return result;
    }

    /**
     * Copies only the id, picture and name. The friend flag stays at its false default and phone
     * stays null, whatever the real relation is.
     */
    public static PeopleDetailInfo fromGroupMember(GroupMember info) {
        PeopleDetailInfo result = new PeopleDetailInfo();
        result.setUid(info.getMemberId());
        result.setIconUrl(info.getMemberPic());
        result.setName(info.getMemberName());
        return result;
    }

    public PeopleDetailInfo() {
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUid() {
        return uid;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.iconUrl);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        // Parcel has no boolean write here, so the flag is stored as a byte: 1 for true, 0 for
        // false. The reader treats any nonzero byte as true.
        dest.writeByte(this.isFriend ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in write order: four strings, then one byte for the friend flag.
     */
    public PeopleDetailInfo(Parcel in) {
        this.uid = in.readString();
        this.iconUrl = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.isFriend = in.readByte() != 0;
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding a PeopleDetailInfo from a
     * Parcel.
     */
    public static final Parcelable.Creator<PeopleDetailInfo> CREATOR = new Parcelable.Creator<PeopleDetailInfo>() {
        @Override
        public PeopleDetailInfo createFromParcel(Parcel source) {
            return new PeopleDetailInfo(source);
        }

        @Override
        public PeopleDetailInfo[] newArray(int size) {
            return new PeopleDetailInfo[size];
        }
    };
}
