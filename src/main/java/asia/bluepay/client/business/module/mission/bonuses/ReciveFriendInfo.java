/*
 * Carries a status string and a num string, both kept as text, between Android components as a
 * Parcelable.
 */
package asia.bluepay.client.business.module.mission.bonuses;

import android.os.Parcel;
import android.os.Parcelable;

public class ReciveFriendInfo implements Parcelable {

    public String status;
    public String num;

    public ReciveFriendInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Status is written before num, and the Parcel constructor must read them back in that
        // same order.
        parcel.writeString(status);
        parcel.writeString(num);
    }

    public ReciveFriendInfo(Parcel in) {
        status = in.readString();
        num = in.readString();
    }

    public static final Creator<ReciveFriendInfo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new ReciveFriendInfo(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new ReciveFriendInfo[size];
        }
    };

}
