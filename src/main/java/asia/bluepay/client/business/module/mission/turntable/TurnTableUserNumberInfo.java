/*
 * Carries one int count through a Parcel.
 */
package asia.bluepay.client.business.module.mission.turntable;

import android.os.Parcel;
import android.os.Parcelable;

public class TurnTableUserNumberInfo implements Parcelable {
    public int number;// 轉盤次數

    public static final Creator<TurnTableUserNumberInfo> CREATOR = new Creator<TurnTableUserNumberInfo>() {
        @Override
        public TurnTableUserNumberInfo createFromParcel(Parcel in) {
            return new TurnTableUserNumberInfo(in);
        }

        @Override
        public TurnTableUserNumberInfo[] newArray(int size) {
            return new TurnTableUserNumberInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt here pairs with readInt in the Parcel constructor. A field never set travels as
        // 0, since Java starts int fields at 0.
        dest.writeInt(number);
    }

    public TurnTableUserNumberInfo() {
    }

    public TurnTableUserNumberInfo(Parcel in) {
        number = in.readInt();
    }
}
