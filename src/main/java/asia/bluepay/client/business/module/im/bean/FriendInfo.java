package asia.bluepay.client.business.module.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one friend record of five strings and can travel in a Parcel. writeToParcel and the Parcel
 * constructor use the same field order, userId, active, friendPic, friendName, friendId, and must
 * stay in step or fields land in the wrong slots. equals and hashCode both cover all five fields,
 * so equal objects hash alike.
 */
public class FriendInfo implements Parcelable {
    public String active;
    public String friendId;
    public String friendName;
    public String friendPic;
    public String userId;

    public FriendInfo() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a FriendInfo.
        if (obj == null || FriendInfo.class != obj.getClass()) {
            return false;
        }
        FriendInfo other = (FriendInfo) obj;
        // Every field of this object is dereferenced, so all five must be non-null before
        // comparing; a null field on the other side simply yields false.
        return userId.equals(other.userId)
                && active.equals(other.active)
                && friendPic.equals(other.friendPic)
                && friendName.equals(other.friendName)
                && friendId.equals(other.friendId);
    }

    public String getActive() {
        return active;
    }

    public String getFriendId() {
        return friendId;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getFriendPic() {
        return friendPic;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        int  result = 0;
        // Each field is folded in with the usual multiplier of 31, in the same order as equals
        // compares them; a null field throws NullPointerException here.
        result = 31 * result + userId.hashCode();
        result = 31 * result + active.hashCode();
        result = 31 * result + friendPic.hashCode();
        result = 31 * result + friendName.hashCode();
        result = 31 * result + friendId.hashCode();
        return result;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public void setFriendPic(String friendPic) {
        this.friendPic = friendPic;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the wire layout; the Parcel constructor reads in exactly this order.
        dest.writeString(this.userId);
        dest.writeString(this.active);
        dest.writeString(this.friendPic);
        dest.writeString(this.friendName);
        dest.writeString(this.friendId);
    }

    public FriendInfo(Parcel in) {
        this.userId = in.readString();
        this.active = in.readString();
        this.friendPic = in.readString();
        this.friendName = in.readString();
        this.friendId = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<FriendInfo> CREATOR = new Creator<FriendInfo>() {
        @Override
        public FriendInfo createFromParcel(Parcel source) {
            return new FriendInfo(source);
        }

        @Override
        public FriendInfo[] newArray(int size) {
            return new FriendInfo[size];
        }
    };
}
