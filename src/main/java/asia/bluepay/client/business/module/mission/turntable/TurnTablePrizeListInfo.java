/*
 * Holds a turntable count string and a list of TurnTablePrizeInfo so the pair can be passed
 * through an Android Parcel.
 */
package asia.bluepay.client.business.module.mission.turntable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TurnTablePrizeListInfo implements Parcelable {
    public ArrayList<TurnTablePrizeInfo> prize;
    public String turntable_num;

    public TurnTablePrizeListInfo() {
    }

    public TurnTablePrizeListInfo(Parcel in) {
        // A Parcel keeps no field names, so reads must follow writeToParcel exactly: turntable_num
        // first, then the list rebuilt through TurnTablePrizeInfo.CREATOR.
        turntable_num = in.readString();
        prize = in.createTypedArrayList(TurnTablePrizeInfo.CREATOR);
    }

    public static final Creator<TurnTablePrizeListInfo> CREATOR = new Creator<TurnTablePrizeListInfo>() {
        @Override
        public TurnTablePrizeListInfo createFromParcel(Parcel in) {
            return new TurnTablePrizeListInfo(in);
        }

        @Override
        public TurnTablePrizeListInfo[] newArray(int size) {
            return new TurnTablePrizeListInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(turntable_num);
        // A null prize list is written as a marker and comes back as null, not as an empty list.
        dest.writeTypedList(prize);
    }
}
