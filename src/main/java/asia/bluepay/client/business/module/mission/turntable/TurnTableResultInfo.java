/*
 * Holds a turntable result as three strings, prize, prize_type and pic, and moves them through a
 * Parcel in that order.
 */
package asia.bluepay.client.business.module.mission.turntable;

import android.os.Parcel;
import android.os.Parcelable;

public class TurnTableResultInfo implements Parcelable {

    public static final Creator<TurnTableResultInfo> CREATOR = new Creator<TurnTableResultInfo>() {
        @Override
        public TurnTableResultInfo createFromParcel(Parcel in) {
            return new TurnTableResultInfo(in);
        }

        @Override
        public TurnTableResultInfo[] newArray(int size) {
            return new TurnTableResultInfo[size];
        }
    };
    public String prize;
    public String prize_type;
    public String pic;

    public TurnTableResultInfo() {
    }

    /**
     * Reads prize, prize_type and pic in the exact order writeToParcel writes them. A Parcel keeps
     * no names, so the two methods must change together.
     */
    public TurnTableResultInfo(Parcel in) {
        prize = in.readString();
        prize_type = in.readString();
        pic = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(prize);
        dest.writeString(prize_type);
        dest.writeString(pic);
    }


}
