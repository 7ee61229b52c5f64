/*
 * Has the same eight string fields and Parcel layout as GroupMember, but is a separate Parcelable
 * type. GroupInfo holds one instance in its member field and reads it through readParcelable.
 * GroupInfo.isShowUserName uses its show value to choose between the group nickname and the real
 * name. The write order in writeToParcel must match the read order in the Parcel constructor.
 */
package asia.bluepay.client.business.module.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyGroupInfo implements Parcelable {
    public String groupId;
    public String remarkName;
    public String memberPic;
    public String topOrder;
    public String active;
    /**
     * The value "0" makes GroupInfo.isShowUserName return false; any other value, including null,
     * makes it return true.
     */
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


    public MyGroupInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match MyGroupInfo(Parcel) field by field. Since every value is a string,
        // a swap would go unnoticed and shift data between fields.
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
     * Reads the strings back in the order writeToParcel wrote them. Nulls round-trip as null.
     */
    public MyGroupInfo(Parcel in) {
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
     * GroupInfo's readParcelable finds this static field by name through reflection, so it must
     * keep the name CREATOR.
     */
    public static final Parcelable.Creator<MyGroupInfo> CREATOR = new Parcelable.Creator<MyGroupInfo>() {
        @Override
        public MyGroupInfo createFromParcel(Parcel source) {
            return new MyGroupInfo(source);
        }

        @Override
        public MyGroupInfo[] newArray(int size) {
            return new MyGroupInfo[size];
        }
    };
}
