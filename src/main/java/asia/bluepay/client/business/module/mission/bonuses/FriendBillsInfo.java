/*
 * Parcelable model for a friend bill list: a status string plus a list of FriendBillsListItem.
 * writeToParcel writes status and then the list, and the Parcel constructor reads them back in the
 * same order. The list is read with the item class's loader so that each entry is rebuilt through
 * FriendBillsListItem's CREATOR.
 */
package asia.bluepay.client.business.module.mission.bonuses;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友帐单的model
 */
public class FriendBillsInfo implements Parcelable {

    public String status;
    public List<FriendBillsListItem> friends;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeList(this.friends);
    }

    public FriendBillsInfo() {
    }

    public FriendBillsInfo(Parcel in) {
        this.status = in.readString();
        // A fresh list is created before reading, so friends is never null after unparceling.
        this.friends = new ArrayList<FriendBillsListItem>();
        in.readList(this.friends, FriendBillsListItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<FriendBillsInfo> CREATOR = new Parcelable.Creator<FriendBillsInfo>() {
        @Override
        public FriendBillsInfo createFromParcel(Parcel source) {
            return new FriendBillsInfo(source);
        }

        @Override
        public FriendBillsInfo[] newArray(int size) {
            return new FriendBillsInfo[size];
        }
    };
}
