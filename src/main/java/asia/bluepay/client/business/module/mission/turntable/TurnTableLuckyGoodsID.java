/*
 * Parcelable holder for a single integer prize number. writeToParcel writes prize_no, and the
 * Parcel constructor, which CREATOR calls when unparcelling, reads it back. Any field added later
 * must be written and read in the same order. describeContents reports no special contents.
 */
package asia.bluepay.client.business.module.mission.turntable;

import android.os.Parcel;
import android.os.Parcelable;

public class TurnTableLuckyGoodsID implements Parcelable {
    public int prize_no;

    public TurnTableLuckyGoodsID() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(prize_no);
    }

    public static final Parcelable.Creator<TurnTableLuckyGoodsID> CREATOR = new Parcelable.Creator() {
        @Override
        public TurnTableLuckyGoodsID createFromParcel(Parcel parcel) {
            return new TurnTableLuckyGoodsID(parcel);
        }

        @Override
        public TurnTableLuckyGoodsID[] newArray(int size) {
            return new TurnTableLuckyGoodsID[size];
        }
    };

    public TurnTableLuckyGoodsID(Parcel in) {
        prize_no = in.readInt();
    }
}
