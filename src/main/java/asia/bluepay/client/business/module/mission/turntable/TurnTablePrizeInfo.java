/*
 * Parcelable entry for one wheel sector. It holds the name, from which money amounts are parsed;
 * the id matched against the cached winning id; the picture address Glide loads during a spin; and
 * a type code where "1" and "5" mark money prizes. writeToParcel and the Parcel constructor used
 * by CREATOR must write and read the four strings in the same fixed order.
 */
package asia.bluepay.client.business.module.mission.turntable;

import android.os.Parcel;
import android.os.Parcelable;

public class TurnTablePrizeInfo implements Parcelable {
    public String prize_name;
    public String prize_id;
    public String big_pic;
    public String prize_type;

    public TurnTablePrizeInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(prize_name);
        dest.writeString(prize_id);
        dest.writeString(big_pic);
        dest.writeString(prize_type);
    }

    public static final Parcelable.Creator<TurnTablePrizeInfo> CREATOR = new Parcelable.Creator() {
        @Override
        public TurnTablePrizeInfo createFromParcel(Parcel parcel) {
            return new TurnTablePrizeInfo(parcel);
        }

        @Override
        public TurnTablePrizeInfo[] newArray(int size) {
            return new TurnTablePrizeInfo[size];
        }
    };

    public TurnTablePrizeInfo(Parcel in) {
        prize_name = in.readString();
        prize_id = in.readString();
        big_pic = in.readString();
        prize_type = in.readString();
    }
}
