/*
 * Pairs a seat area code with a seat count and passes the pair between components as a Parcelable.
 * It carries no JSON annotations and is built through its two-argument constructor.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SeatOrderEntity implements Parcelable {

    public String areaCatStrCode;
    public int seat_num;

    public SeatOrderEntity(String areaCatStrCode, int seat_num) {
        this.areaCatStrCode = areaCatStrCode;
        this.seat_num = seat_num;
    }

    /**
     * Reads the code string and then the count int, matching the order of writeToParcel.
     */
    public SeatOrderEntity(Parcel in) {
        areaCatStrCode = in.readString();
        seat_num = in.readInt();
    }

    public static final Creator<SeatOrderEntity> CREATOR = new Creator<SeatOrderEntity>() {
        @Override
        public SeatOrderEntity createFromParcel(Parcel in) {
            return new SeatOrderEntity(in);
        }

        @Override
        public SeatOrderEntity[] newArray(int size) {
            return new SeatOrderEntity[size];
        }
    };

    /**
     * Returns the same CREATOR instance held by the static field.
     */
    public static Creator<SeatOrderEntity> getCREATOR() {
        return CREATOR;
    }

    public String getAreaCatStrCode() {
        return areaCatStrCode;
    }

    public void setAreaCatStrCode(String areaCatStrCode) {
        this.areaCatStrCode = areaCatStrCode;
    }

    /**
     * There is no getter for seat_num, so the count can only be read through the public field.
     */
    public void setSeat_num(int seat_num) {
        this.seat_num = seat_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCatStrCode);
        dest.writeInt(seat_num);
    }
}
