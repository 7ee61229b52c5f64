/*
 * Describes one labeled line of an order's details: a seat title paired with its value, plus three
 * res strings. It is parsed from JSON and passed as a Parcelable. There is no no-argument
 * constructor, so apart from unparceling, an instance can only come from a mapper such as Gson
 * that can allocate objects without one.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SFTicketOrderDetailEntity implements Parcelable {
    @SerializedName("seat_key")
    public String mSeatKey;//座位的标题
    @SerializedName("seat_val")
    public String mSeatValue;//座位的值
    @SerializedName("res0")
    public String mRes0;
    @SerializedName("res1")
    public String mRes1;
    @SerializedName("res2")
    public String mRes2;


    /**
     * Reads the five strings in the order writeToParcel writes them: key, value, res0, res1, res2.
     */
    public SFTicketOrderDetailEntity(Parcel in) {
        mSeatKey = in.readString();
        mSeatValue = in.readString();
        mRes0 = in.readString();
        mRes1 = in.readString();
        mRes2 = in.readString();
    }

    /**
     * SFTicketOrderListEntity passes this creator to createTypedArrayList to rebuild its data
     * list.
     */
    public static final Creator<SFTicketOrderDetailEntity> CREATOR = new Creator<SFTicketOrderDetailEntity>() {
        @Override
        public SFTicketOrderDetailEntity createFromParcel(Parcel in) {
            return new SFTicketOrderDetailEntity(in);
        }

        @Override
        public SFTicketOrderDetailEntity[] newArray(int size) {
            return new SFTicketOrderDetailEntity[size];
        }
    };

    public String getRes0() {
        return mRes0;
    }

    public String getRes1() {
        return mRes1;
    }

    public String getRes2() {
        return mRes2;
    }

    public String getSeatKey() {
        return mSeatKey;
    }

    public String getSeatValue() {
        return mSeatValue;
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

    public void setSeatKey(String seatKey) {
        mSeatKey = seatKey;
    }

    public void setSeatValue(String seatValue) {
        mSeatValue = seatValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor. Null fields are written as null
     * strings and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mSeatKey);
        dest.writeString(mSeatValue);
        dest.writeString(mRes0);
        dest.writeString(mRes1);
        dest.writeString(mRes2);
    }
}
