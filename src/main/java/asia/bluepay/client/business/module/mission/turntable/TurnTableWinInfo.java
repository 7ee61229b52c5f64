/*
 * Holds a winning_id and a token string and passes both through a Parcel.
 */
package asia.bluepay.client.business.module.mission.turntable;

import android.os.Parcel;
import android.os.Parcelable;

public class TurnTableWinInfo implements Parcelable {

    public String winning_id;
    public String token;

    public static final Creator<TurnTableWinInfo> CREATOR = new Creator<TurnTableWinInfo>() {
        @Override
        public TurnTableWinInfo createFromParcel(Parcel in) {
            return new TurnTableWinInfo(in);
        }

        @Override
        public TurnTableWinInfo[] newArray(int size) {
            return new TurnTableWinInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // winning_id goes first and token second. The Parcel constructor reads in that order, so
        // swapping one side alone would swap the two values on arrival.
        dest.writeString(winning_id);
        dest.writeString(token);
    }

    public TurnTableWinInfo() {
    }

    public TurnTableWinInfo(Parcel in) {
        winning_id = in.readString();
        token = in.readString();
    }
}
