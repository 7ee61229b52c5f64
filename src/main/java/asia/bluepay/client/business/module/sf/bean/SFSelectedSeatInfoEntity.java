/*
 * Records one chosen area and a seat_num for it: the area code string and an int. The area getter
 * and setter use the name AreaIdentify for the areaCatStrCode field, the same key
 * SFSeatSelectAreaEntity maps to its area code. It is parceled as a string then an int and read
 * back in that order.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFSelectedSeatInfoEntity implements Parcelable {

    public String areaCatStrCode;
    /**
     * Has no getter; read the public field directly or set it through setSeatNum.
     */
    public int seat_num;

    /**
     * The string-then-int order must match writeToParcel.
     */
    public SFSelectedSeatInfoEntity(Parcel in) {
        areaCatStrCode = in.readString();
        seat_num = in.readInt();
    }

    public String getAreaIdentify() {
        return areaCatStrCode;
    }

    public void setAreaIdentify(String areaCatStrCode) {
        this.areaCatStrCode = areaCatStrCode;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCatStrCode);
        dest.writeInt(seat_num);
    }

    /**
     * Lets an entry be built in code before its area and seat_num are set.
     */
    public SFSelectedSeatInfoEntity() {
    }

    public void setSeatNum(int seat_num) {
        this.seat_num = seat_num;
    }
}
