/*
 * Wraps a status string and a list of FriendBindInfo entries as a Parcelable, so the whole list
 * travels in one Parcel.
 */
package asia.bluepay.client.business.module.mission.bonuses;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FriendBindStatusInfo implements Parcelable {

    public String status;
    public List<FriendBindInfo> frien_res;

    public FriendBindStatusInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
        // The list is written as a typed list and read back with FriendBindInfo.CREATOR; a null
        // list is written as a null marker and reads back as null.
        parcel.writeTypedList(frien_res);
    }

    public FriendBindStatusInfo(Parcel in) {
        status = in.readString();
        frien_res = in.createTypedArrayList(FriendBindInfo.CREATOR);
    }

    public static final Creator<FriendBindStatusInfo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new FriendBindStatusInfo(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new FriendBindStatusInfo[size];
        }
    };

}
