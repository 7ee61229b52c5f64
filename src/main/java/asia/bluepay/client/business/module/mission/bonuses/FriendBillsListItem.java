/*
 * Parcelable row of a friend bill list with nine string fields; only month has a getter and
 * setter, and the rest are accessed directly. A Parcel holds values by position, not by name, so
 * writeToParcel and the Parcel constructor must list the fields in the same order. CREATOR is the
 * hook that FriendBillsInfo's readList uses to rebuild each row.
 */
package asia.bluepay.client.business.module.mission.bonuses;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 好友帐单列表
 */
public class FriendBillsListItem implements Parcelable {

    public String amount;
    public String create_time;
    public String id;
    public String receive_flag;
    public String telco_name;
    public String user_id;
    public String user_name;
    public String user_pic;
    public String month;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }


    /**
     * Zero flags that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.create_time);
        dest.writeString(this.id);
        dest.writeString(this.receive_flag);
        dest.writeString(this.telco_name);
        // user_name is written before user_id, and the constructor reads them in that same order;
        // reordering only one side would swap the two values.
        dest.writeString(this.user_name);
        dest.writeString(this.user_id);
        dest.writeString(this.user_pic);
        dest.writeString(this.month);
    }

    public FriendBillsListItem() {
    }

    public FriendBillsListItem(Parcel in) {
        this.amount = in.readString();
        this.create_time = in.readString();
        this.id = in.readString();
        this.receive_flag = in.readString();
        this.telco_name = in.readString();
        this.user_name = in.readString();
        this.user_id = in.readString();
        this.user_pic = in.readString();
        this.month = in.readString();
    }

    public static final Parcelable.Creator<FriendBillsListItem> CREATOR = new Parcelable.Creator<FriendBillsListItem>() {
        @Override
        public FriendBillsListItem createFromParcel(Parcel source) {
            return new FriendBillsListItem(source);
        }

        @Override
        public FriendBillsListItem[] newArray(int size) {
            return new FriendBillsListItem[size];
        }
    };
}
