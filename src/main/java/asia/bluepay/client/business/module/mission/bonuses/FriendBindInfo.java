/*
 * Holds one friend entry (share code, name, picture, id and two flag strings) and lets Android
 * pass it between components as a Parcel, writing and reading the six strings in one fixed order.
 */
package asia.bluepay.client.business.module.mission.bonuses;

import android.os.Parcel;
import android.os.Parcelable;

public class FriendBindInfo implements Parcelable {

    public String time_shareCode;
    public String user_name;
    public String user_pic;
    public String user_id;
    public String bank_flag;
    public String prize_status;

    public FriendBindInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // These writes must stay in the same order as the reads in the Parcel constructor;
        // writeString accepts null, which reads back as null.
        parcel.writeString(time_shareCode);
        parcel.writeString(user_name);
        parcel.writeString(user_pic);
        parcel.writeString(user_id);
        parcel.writeString(bank_flag);
        parcel.writeString(prize_status);
    }

    public FriendBindInfo(Parcel in) {
        time_shareCode = in.readString();
        user_name = in.readString();
        user_pic = in.readString();
        user_id = in.readString();
        bank_flag = in.readString();
        prize_status = in.readString();
    }

    /**
     * Rebuilds an entry through the Parcel constructor, which the typed list in
     * FriendBindStatusInfo relies on.
     */
    public static final Creator<FriendBindInfo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new FriendBindInfo(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new FriendBindInfo[size];
        }
    };

}
