/*
 * Describes one seat category of a showing as parsed from JSON, and passes it as a Parcelable. It
 * holds the area code, single-seat price, discount, level name, seat type and three res strings.
 * The Parcel constructor and writeToParcel both use the declaration order of the eight fields.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SeatTypeEntity implements Parcelable {
    @SerializedName("areaCatStrCode")
    public String mSeatIdentify;//座位标识
    /**
     * Price and discount are kept as Strings as received, so any calculation must parse them
     * first.
     */
    @SerializedName("seat_once_price")
    public String mPrice;//座位价格
    @SerializedName("seat_discount")
    public String mDiscount;//折扣
    @SerializedName("seat_name")
    public String mLevelName;//等级名称
    /**
     * This field maps the seat_type key, and getSeatNum returns that value.
     */
    @SerializedName("seat_type")
    public String mSeatNum;
    @SerializedName("res0")
    public String mRes0;
    @SerializedName("res1")
    public String mRes1;
    @SerializedName("res2")
    public String mRes2;

    /**
     * Leaves all fields null, so a missing JSON key yields null from its getter.
     */
    public SeatTypeEntity() {}


    /**
     * Reads the eight strings in declaration order, the same order writeToParcel writes them.
     */
    public SeatTypeEntity(Parcel in) {
        mSeatIdentify = in.readString();
        mPrice = in.readString();
        mDiscount = in.readString();
        mLevelName = in.readString();
        mSeatNum = in.readString();
        mRes0 = in.readString();
        mRes1 = in.readString();
        mRes2 = in.readString();
    }

    public static final Creator<SeatTypeEntity> CREATOR = new Creator<SeatTypeEntity>() {
        @Override
        public SeatTypeEntity createFromParcel(Parcel in) {
            return new SeatTypeEntity(in);
        }

        @Override
        public SeatTypeEntity[] newArray(int size) {
            return new SeatTypeEntity[size];
        }
    };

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

    public void setDiscount(String discount) {
        mDiscount = discount;
    }

    public void setLevelName(String levelName) {
        mLevelName = levelName;
    }

    public void setPrice(String price) {
        mPrice = price;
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

    public void setSeatIdentify(String seatIdentify) {
        mSeatIdentify = seatIdentify;
    }

    public void setSeatNum(String seatNum) {
        mSeatNum = seatNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field must be added here and in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mSeatIdentify);
        dest.writeString(mPrice);
        dest.writeString(mDiscount);
        dest.writeString(mLevelName);
        dest.writeString(mSeatNum);
        dest.writeString(mRes0);
        dest.writeString(mRes1);
        dest.writeString(mRes2);
    }
}
