/*
 * Holds one turntable record entry (a prize name, a winning time and three further strings) and
 * copies all five through a Parcel.
 */
package asia.bluepay.client.business.module.mission.turntable;

import android.os.Parcel;
import android.os.Parcelable;

public class TurnTableRecordItemInfo implements Parcelable {

    public String winningTime;
    public String res0;
    public String res1;
    public String res2;
    public String prizeName;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is prizeName, winningTime, res0, res1, res2, which is not the
        // declaration order. The Parcel constructor reads in this same order, so changing one side
        // alone would shift every string into the wrong field.
        dest.writeString(this.prizeName);
        dest.writeString(this.winningTime);
        dest.writeString(this.res0);
        dest.writeString(this.res1);
        dest.writeString(this.res2);
    }

    public TurnTableRecordItemInfo() {
    }

    /**
     * Mirrors writeToParcel field for field, and each readString gives back null where null was
     * written.
     */
    public TurnTableRecordItemInfo(Parcel in) {
        this.prizeName = in.readString();
        this.winningTime = in.readString();
        this.res0 = in.readString();
        this.res1 = in.readString();
        this.res2 = in.readString();
    }

    public static final Parcelable.Creator<TurnTableRecordItemInfo> CREATOR = new Parcelable.Creator<TurnTableRecordItemInfo>() {
        @Override
        public TurnTableRecordItemInfo createFromParcel(Parcel source) {
            return new TurnTableRecordItemInfo(source);
        }

        @Override
        public TurnTableRecordItemInfo[] newArray(int size) {
            return new TurnTableRecordItemInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
