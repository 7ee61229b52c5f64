/*
 * Wraps a list of TurnTableSuccessItemInfo so the list can cross a Parcel as one object.
 */
package asia.bluepay.client.business.module.mission.turntable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TurnTableSuccessListInfo implements Parcelable {


    public ArrayList<TurnTableSuccessItemInfo> data;

    public static final Creator<TurnTableSuccessListInfo> CREATOR = new Creator<TurnTableSuccessListInfo>() {
        @Override
        public TurnTableSuccessListInfo createFromParcel(Parcel in) {
            return new TurnTableSuccessListInfo(in);
        }

        @Override
        public TurnTableSuccessListInfo[] newArray(int size) {
            return new TurnTableSuccessListInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    public TurnTableSuccessListInfo() {
    }

    public TurnTableSuccessListInfo(Parcel in) {
        // Rebuilds each element with TurnTableSuccessItemInfo.CREATOR, matching the single
        // writeTypedList in writeToParcel. Since nothing else is written, this one read takes in
        // the whole parcelled object.
        data = in.createTypedArrayList(TurnTableSuccessItemInfo.CREATOR);
    }
}
