/*
 * Wraps a list of TurnTableRecordItemInfo so the whole record list can pass through a Parcel as
 * one object.
 */
package asia.bluepay.client.business.module.mission.turntable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TurnTableRecordInfo implements Parcelable {

    public ArrayList<TurnTableRecordItemInfo> data;

    public static final Creator<TurnTableRecordInfo> CREATOR = new Creator<TurnTableRecordInfo>() {
        @Override
        public TurnTableRecordInfo createFromParcel(Parcel in) {
            return new TurnTableRecordInfo(in);
        }

        @Override
        public TurnTableRecordInfo[] newArray(int size) {
            return new TurnTableRecordInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is the only content, so the Parcel constructor rebuilds it with one matching
        // createTypedArrayList call using the item CREATOR. A null list comes back as null.
        dest.writeTypedList(data);
    }

    public TurnTableRecordInfo() {
    }

    public TurnTableRecordInfo(Parcel in) {
        data = in.createTypedArrayList(TurnTableRecordItemInfo.CREATOR);
    }
}
