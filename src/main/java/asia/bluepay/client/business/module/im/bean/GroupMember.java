/*
 * Describes one member of a group (ids, names, picture and string flags) and packs it into a
 * Parcel as eight strings. GroupInfo rebuilds its member list through this class's CREATOR.
 * PeopleDetailInfo.fromGroupMember copies the id, picture and name from it. The write and read
 * methods must list the fields in the same order.
 */
package asia.bluepay.client.business.module.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupMember implements Parcelable {
    public String groupId;
    public String remarkName;
    public String memberPic;
    public String topOrder;
    public String active;
    public String show;
    public String memberId;
    public String memberName;

    public String getActive() {
        return active;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getShow() {
        return show;
    }

    public String getTopOrder() {
        return topOrder;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public void setTopOrder(String topOrder) {
        this.topOrder = topOrder;
    }

    public GroupMember() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All eight values are strings, so the Parcel cannot detect a mismatch. Swapping two lines
        // here without swapping them in GroupMember(Parcel) silently moves values into the wrong
        // fields.
        dest.writeString(this.groupId);
        dest.writeString(this.remarkName);
        dest.writeString(this.memberPic);
        dest.writeString(this.topOrder);
        dest.writeString(this.active);
        dest.writeString(this.show);
        dest.writeString(this.memberId);
        dest.writeString(this.memberName);
    }

    /**
     * Reads the eight strings back in write order. A null field was written as a null string, so
     * it comes back as null.
     */
    public GroupMember(Parcel in) {
        this.groupId = in.readString();
        this.remarkName = in.readString();
        this.memberPic = in.readString();
        this.topOrder = in.readString();
        this.active = in.readString();
        this.show = in.readString();
        this.memberId = in.readString();
        this.memberName = in.readString();
    }

    /**
     * GroupInfo passes this object to createTypedArrayList, which calls createFromParcel once for
     * each list entry.
     */
    public static final Parcelable.Creator<GroupMember> CREATOR = new Parcelable.Creator<GroupMember>() {
        @Override
        public GroupMember createFromParcel(Parcel source) {
            return new GroupMember(source);
        }

        @Override
        public GroupMember[] newArray(int size) {
            return new GroupMember[size];
        }
    };
}
