/*
 * Describes one seat category: its code, unit price, discount, display name and a seat_type value,
 * plus three res strings. The JSON keys given by @SerializedName differ from the field names, so
 * the annotations decide which key fills which field. writeToParcel and the Parcel constructor
 * move the eight strings in one shared order.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SeatTypeEntity implements Parcelable {
    /**
     * The areaCatStrCode key has the same name that SeatOrderEntity uses for its category code
     * field.
     */
    @SerializedName("areaCatStrCode")
    public String mSeatIdentify;

    /**
     * Price and discount stay strings as received; callers must parse them before computing a
     * total.
     */
    @SerializedName("seat_once_price")
    public String mPrice;

    @SerializedName("seat_discount")
    public String mDiscount;

    @SerializedName("seat_name")
    public String mLevelName;

    /**
     * mSeatNum holds the JSON seat_type value, and getSeatNum returns that value unchanged.
     */
    @SerializedName("seat_type")
    public String mSeatNum;

    @SerializedName("res0")
    public String mRes0;

    @SerializedName("res1")
    public String mRes1;

    @SerializedName("res2")
    public String mRes2;

    public String getDiscount() {
        return mDiscount;
    }

    public String getLevelName() {
        return mLevelName;
    }

    public String getPrice() {
        return mPrice;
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

    public String getSeatIdentify() {
        return mSeatIdentify;
    }

    public String getSeatNum() {
        return mSeatNum;
    }

    public void setDiscount(String mDiscount) {
        this.mDiscount = mDiscount;
    }

    public void setLevelName(String mLevelName) {
        this.mLevelName = mLevelName;
    }

    public void setPrice(String mPrice) {
        this.mPrice = mPrice;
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

    public void setSeatIdentify(String mSeatIdentify) {
        this.mSeatIdentify = mSeatIdentify;
    }

    public void setSeatNum(String mSeatNum) {
        this.mSeatNum = mSeatNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is the contract with SeatTypeEntity(Parcel): code, price, discount, name,
        // seat_type value, then res0 to res2.
        dest.writeString(mSeatIdentify);
        dest.writeString(mPrice);
        dest.writeString(mDiscount);
        dest.writeString(mLevelName);
        dest.writeString(mSeatNum);
        dest.writeString(mRes0);
        dest.writeString(mRes1);
        dest.writeString(mRes2);
    }

    public static final Parcelable.Creator<SeatTypeEntity> CREATOR = new Parcelable.Creator<SeatTypeEntity>() {
        public SeatTypeEntity createFromParcel(Parcel source) {
            return new SeatTypeEntity(source);
        }

        public SeatTypeEntity[] newArray(int size) {
            return new SeatTypeEntity[size];
        }
    };

    public SeatTypeEntity() {
    }

    public SeatTypeEntity(Parcel parcel) {
        // Reads the eight strings back in writeToParcel's order; a null written for any field
        // comes back as null.
        mSeatIdentify = parcel.readString();
        mPrice = parcel.readString();
        mDiscount = parcel.readString();
        mLevelName = parcel.readString();
        mSeatNum = parcel.readString();
        mRes0 = parcel.readString();
        mRes1 = parcel.readString();
        mRes2 = parcel.readString();
    }
}
