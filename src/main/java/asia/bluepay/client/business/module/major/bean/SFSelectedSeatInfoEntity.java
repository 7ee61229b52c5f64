/*
 * Carries a seat choice, an area code and a seat count, between Android components as a
 * Parcelable. writeToParcel writes the string and then the int, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFSelectedSeatInfoEntity implements Parcelable {

    public String areaCatStrCode; //选中座位所在的分区的标识
    public int seat_num; //选中的座位个数


    /**
     * Reads the fields in the same order that writeToParcel writes them. A Parcel stores values by
     * position only, so swapping these two reads would misalign the data.
     */
    public SFSelectedSeatInfoEntity(Parcel in) {
        areaCatStrCode = in.readString();
        seat_num = in.readInt();
    }

    /**
     * These accessors expose areaCatStrCode under a different name. The seat count has a setter
     * but no getter, so callers read the public field directly.
     */
    public String getAreaIdentify() {
        return areaCatStrCode;
    }

    public void setAreaIdentify(String mAreaIdentify) {
        this.areaCatStrCode = mAreaIdentify;
    }

    public void setSeatNum(int mSeatNum) {
        this.seat_num = mSeatNum;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCatStrCode);
        dest.writeInt(seat_num);
    }

    public SFSelectedSeatInfoEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels the class, so it must stay
     * public, static and final under that name.
     */
    public static final Creator<SFSelectedSeatInfoEntity> CREATOR = new Creator<SFSelectedSeatInfoEntity>() {
        @Override
        public SFSelectedSeatInfoEntity createFromParcel(Parcel in) {
            return new SFSelectedSeatInfoEntity(in);
        }

        @Override
        public SFSelectedSeatInfoEntity[] newArray(int size) {
            return new SFSelectedSeatInfoEntity[size];
        }
    };
}
