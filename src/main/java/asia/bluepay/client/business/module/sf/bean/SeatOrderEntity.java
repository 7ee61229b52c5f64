/*
 * Describes a seat request as a seat-category code and a seat count. It parcels them as one string
 * followed by one int. The Parcel constructor reads them back in that order. getCREATOR returns
 * the same CREATOR instance that Android uses.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SeatOrderEntity implements Parcelable {

    public String areaCatStrCode;
    public int seat_num;


    public SeatOrderEntity(String areaCatStrCode, int seat_num) {
        this.areaCatStrCode = areaCatStrCode;
        this.seat_num = seat_num;
    }

    public static Creator<SeatOrderEntity> getCREATOR() {
        return CREATOR;
    }

    public String getAreaCatStrCode() {
        return areaCatStrCode;
    }

    public void setAreaCatStrCode(String areaCatStrCode) {
        this.areaCatStrCode = areaCatStrCode;
    }

    public void setSeat_num(int seat_num) {
        this.seat_num = seat_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.areaCatStrCode);
        // The int must follow the string because the Parcel constructor calls readString before
        // readInt; swapping either side misreads both values.
        parcel.writeInt(this.seat_num);
    }

    public SeatOrderEntity(Parcel in) {
        this.areaCatStrCode = in.readString();
        // A written count of 0 comes back as 0; only the string can come back null.
        this.seat_num = in.readInt();
    }

    public static final Creator<SeatOrderEntity> CREATOR = new Creator<SeatOrderEntity>() {
        @Override
        public SeatOrderEntity createFromParcel(Parcel source) {
            return new SeatOrderEntity(source);
        }

        @Override
        public SeatOrderEntity[] newArray(int size) {
            return new SeatOrderEntity[size];
        }
    };
}
