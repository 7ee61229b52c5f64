/*
 * Describes one seat inside an area: its code, x and y values, row letter, status, a seat_sp
 * value, a per-ticket seat number and three res fields, all as strings. Gson maps the JSON keys
 * named in @SerializedName onto these fields, and Parcelable support lets SFSeatSelectAreaEntity
 * write and rebuild its seat list. Every value stays a string, so any numeric use needs parsing by
 * the caller, which can fail on non-numeric input.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SFSeatSelectAreaItemEntity implements Parcelable {
    @SerializedName("seat_code")
    public String mSeatCode;
    @SerializedName("x")
    public String mX;
    @SerializedName("y")
    public String mY;
    /**
     * Despite the field name, this holds the JSON row_letter value.
     */
    @SerializedName("row_letter")
    public String mRowNum;
    @SerializedName("seat_status")
    public String mSeatStatus;
    /**
     * Filled from the seat_sp key; the getter and setter call it seat ref.
     */
    @SerializedName("seat_sp")
    public String mSeatRef;
    /**
     * Filled from the seatNumber key.
     */
    @SerializedName("seatNumber")
    public String mSeatNumPerTicket;
    //保留字段
    @SerializedName("res0")
    public String mRes0;
    //保留字段
    @SerializedName("res1")
    public String mRes1;
    //保留字段
    @SerializedName("res2")
    public String mRes2;

    /**
     * Restores the ten strings in the order writeToParcel writes them: code, x, y, row, status,
     * seat_sp, seat number, then res0 to res2. A change to either order must be made to both, or
     * values land in the wrong fields.
     */
    public SFSeatSelectAreaItemEntity(Parcel in) {
        mSeatCode = in.readString();
        mX = in.readString();
        mY = in.readString();
        mRowNum = in.readString();
        mSeatStatus = in.readString();
        mSeatRef = in.readString();
        mSeatNumPerTicket = in.readString();
        mRes0 = in.readString();
        mRes1 = in.readString();
        mRes2 = in.readString();
    }

    public String getRes0() {
        return mRes0;
    }

    public String getRes1() {
        return mRes1;
    }

    public String getRes2() {
        return mRes2;
    }

    /**
     * Used by createTypedArrayList in SFSeatSelectAreaEntity to rebuild each seat of an area's
     * list.
     */
    public static final Creator<SFSeatSelectAreaItemEntity> CREATOR = new Creator<SFSeatSelectAreaItemEntity>() {
        @Override
        public SFSeatSelectAreaItemEntity createFromParcel(Parcel in) {
            return new SFSeatSelectAreaItemEntity(in);
        }

        @Override
        public SFSeatSelectAreaItemEntity[] newArray(int size) {
            return new SFSeatSelectAreaItemEntity[size];
        }
    };

    public String getRowNum() {
        return mRowNum;
    }

    public String getSeatCode() {
        return mSeatCode;
    }

    public String getSeatNumPerTicket() {
        return mSeatNumPerTicket;
    }

    public String getSeatRef() {
        return mSeatRef;
    }

    public String getSeatStatus() {
        return mSeatStatus;
    }

    public String getX() {
        return mX;
    }

    public String getY() {
        return mY;
    }

    public void setRes0(String mRes0) {
        this.mRes0 = mRes0;
    }

    public void setRes1(String mRes1) {
        this.mRes1 = mRes1;
    }

    public void setRes2(String mRes2) {
        this.mRes2 = mRes2;
    }

    public void setRowNum(String mRowNum) {
        this.mRowNum = mRowNum;
    }

    public void setSeatCode(String mSeatCode) {
        this.mSeatCode = mSeatCode;
    }

    public void setSeatNumPerTicket(String mSeatNumPerTicket) {
        this.mSeatNumPerTicket = mSeatNumPerTicket;
    }

    public void setSeatRef(String mSeatRef) {
        this.mSeatRef = mSeatRef;
    }

    public void setSeatStatus(String mSeatStatus) {
        this.mSeatStatus = mSeatStatus;
    }

    public void setX(String mX) {
        this.mX = mX;
    }

    public void setY(String mY) {
        this.mY = mY;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor; a null string is written as null and read
        // back as null, so unset fields survive the round trip.
        dest.writeString(mSeatCode);
        dest.writeString(mX);
        dest.writeString(mY);
        dest.writeString(mRowNum);
        dest.writeString(mSeatStatus);
        dest.writeString(mSeatRef);
        dest.writeString(mSeatNumPerTicket);
        dest.writeString(mRes0);
        dest.writeString(mRes1);
        dest.writeString(mRes2);
    }
}
