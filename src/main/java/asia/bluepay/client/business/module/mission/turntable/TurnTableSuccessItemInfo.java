/*
 * Holds one turntable success entry of three strings, user_id, prize and prize_name, for passing
 * through a Parcel.
 */
package asia.bluepay.client.business.module.mission.turntable;

import android.os.Parcel;
import android.os.Parcelable;

public class TurnTableSuccessItemInfo implements Parcelable {

    public String user_id;
    public String prize;
    public String prize_name;

    public static final Creator<TurnTableSuccessItemInfo> CREATOR = new Creator<TurnTableSuccessItemInfo>() {
        @Override
        public TurnTableSuccessItemInfo createFromParcel(Parcel in) {
            return new TurnTableSuccessItemInfo(in);
        }

        @Override
        public TurnTableSuccessItemInfo[] newArray(int size) {
            return new TurnTableSuccessItemInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // prize_name is written first, then user_id and prize, which differs from the field
        // declaration order. The Parcel constructor follows this write order, so both must be
        // edited together.
        dest.writeString(prize_name);
        dest.writeString(user_id);
        dest.writeString(prize);
    }

    public TurnTableSuccessItemInfo() {
    }

    public TurnTableSuccessItemInfo(Parcel in) {
        prize_name = in.readString();
        user_id = in.readString();
        prize = in.readString();
    }
}
