/*
 * Holds one seat as parsed from JSON: its code, x and y position, row letter, status, seat_sp
 * value, seatNumber, service seat id and res0 to res2, all kept as strings. It sits in
 * SFSeatSelectAreaEntity's seat list and travels with that list through Parcels. writeToParcel and
 * the Parcel constructor handle the eleven strings in one fixed order, and CREATOR links the two.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SFSeatSelectAreaItemEntity implements Parcelable {
    /**
     * Static accessor for CREATOR, the same object that SFSeatSelectAreaEntity passes to
     * createTypedArrayList.
     */
    public static Creator<SFSeatSelectAreaItemEntity> getCREATOR() {
        return CREATOR;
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
    public String getRowNum() {
        return mRowNum;
    }
    public String getSeatCode() {
        return mSeatCode;
    }
    public String getSeatId() {
        return mSeatId;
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
    public void setRes0(String res0) {
        mRes0 = res0;
    }
    public void setRes1(String res1) {
        mRes1 = res1;
    }
    public void setRes2(String res2) {
        mRes2 = res2;
    }
    public void setRowNum(String rowNum) {
        mRowNum = rowNum;
    }
    public void setSeatCode(String seatCode) {
        mSeatCode = seatCode;
    }
    public void setSeatId(String seatId) {
        mSeatId = seatId;
    }
    public void setSeatNumPerTicket(String seatNumPerTicket) {
        mSeatNumPerTicket = seatNumPerTicket;
    }
    public void setSeatRef(String seatRef) {
        mSeatRef = seatRef;
    }
    public void setSeatStatus(String seatStatus) {
        mSeatStatus = seatStatus;
    }
    public void setX(String x) {
        mX = x;
    }
    public void setY(String y) {
        mY = y;
    }
    @SerializedName("seat_code")
    public String mSeatCode;
    /**
     * The position is kept as text, and nothing here checks that it is numeric, so any parsing
     * falls to the reader.
     */
    @SerializedName("x")
    public String mX;
    @SerializedName("y")
    public String mY;
    @SerializedName("row_letter")
    public String mRowNum;
    @SerializedName("seat_status")
    public String mSeatStatus;
    @SerializedName("seat_sp")
    public String mSeatRef;
    @SerializedName("seatNumber")
    public String mSeatNumPerTicket;
    @SerializedName("res0")
    public String mRes0;
    @SerializedName("res1")
    public String mRes1;
    @SerializedName("res2")
    public String mRes2;
    @SerializedName("seat_id_service")
    public String mSeatId;

    /**
     * Leaves every field null; Gson can build instances through it, and the setters can fill a
     * seat by hand.
     */
    public SFSeatSelectAreaItemEntity() {
    }
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Writes all eleven strings in declaration order, and the Parcel constructor reads them back
     * in that same order, so a new field must be added at the same place in both. If mX and mY
     * were swapped in only one of them, a seat written with x=3, y=7 would come back with x=7,
     * y=3.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(mSeatId);
    }
    /**
     * Rebuilds a seat from a Parcel made by writeToParcel; a string that was written as null comes
     * back as null.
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
        mSeatId = in.readString();
    }
    /**
     * Declared after the fields, but static initialization finishes before getCREATOR or any other
     * static access can return, so callers never see it null.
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
}
