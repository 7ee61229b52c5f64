/*
 * Holds one chat group's details: ids, name, picture, string flags and a member count. It also
 * holds a nested MyGroupInfo record and a list of GroupMember entries, and can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, because a Parcel stores values without names. CREATOR is what the
 * framework uses to rebuild instances. isShowUserName reads the nested record's show value to
 * choose between the group nickname and the real user name.
 */
package asia.bluepay.client.business.module.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupInfo implements Parcelable {

    /**
     * May be null; isShowUserName then falls back to showing the real name.
     */
    public MyGroupInfo member;
    public String groupId;
    public String groupName;
    public String userId;
    public String topOrder;
    public String active;
    public String groupPic;
    public String show;
    /**
     * Kept as a string, separate from memberList; nothing here keeps the two in step.
     */
    public String memberCount;
    public List<GroupMember> memberList;

    public String getActive() {
        return active;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupPic() {
        return groupPic;
    }

    public MyGroupInfo getMember() {
        return member;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public List<GroupMember> getMemberList() {
        return memberList;
    }

    public String getShow() {
        return show;
    }

    public String getTopOrder() {
        return topOrder;
    }

    public String getUserId() {
        return userId;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupPic(String groupPic) {
        this.groupPic = groupPic;
    }

    public void setMember(MyGroupInfo member) {
        this.member = member;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public void setMemberList(List<GroupMember> memberList) {
        this.memberList = memberList;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public void setTopOrder(String topOrder) {
        this.topOrder = topOrder;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public GroupInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * @return false: 显示群昵称
     * true: 显示用户真实名称
     */
    public boolean isShowUserName() {
        // Only the exact string "0" gives false. For example, a show value of "1", "" or null
        // gives true, so a missing or unknown value falls back to the real name.
        if (member == null) {
            return true;
        }
        // if "0" show group name else show user real name
        return !"0".equals(member.getShow());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in GroupInfo(Parcel). writeParcelable records the
        // class name before the contents, so a null member survives the round trip.
        dest.writeParcelable(this.member, flags);
        dest.writeString(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.userId);
        dest.writeString(this.topOrder);
        dest.writeString(this.active);
        dest.writeString(this.groupPic);
        dest.writeString(this.show);
        dest.writeString(this.memberCount);
        // writeTypedList writes the size and then each GroupMember (a null list is written as -1).
        // createTypedArrayList reverses this, returning null for -1.
        dest.writeTypedList(this.memberList);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding a field means inserting
     * it at the same position in both methods, or later values shift into the wrong fields.
     */
    public GroupInfo(Parcel in) {
        // The MyGroupInfo class loader is passed so that the class name stored in the Parcel can
        // be resolved when the nested object is rebuilt.
        this.member = in.readParcelable(MyGroupInfo.class.getClassLoader());
        this.groupId = in.readString();
        this.groupName = in.readString();
        this.userId = in.readString();
        this.topOrder = in.readString();
        this.active = in.readString();
        this.groupPic = in.readString();
        this.show = in.readString();
        this.memberCount = in.readString();
        this.memberList = in.createTypedArrayList(GroupMember.CREATOR);
    }

    /**
     * Android locates this static field by its name CREATOR when unparcelling, so it must stay
     * public, static and named exactly this.
     */
    public static final Parcelable.Creator<GroupInfo> CREATOR = new Parcelable.Creator<GroupInfo>() {
        @Override
        public GroupInfo createFromParcel(Parcel source) {
            return new GroupInfo(source);
        }

        @Override
        public GroupInfo[] newArray(int size) {
            return new GroupInfo[size];
        }
    };
}
