/*
 * Holds one seat entry of a ticket order as a seat_key/seat_val pair plus three res strings,
 * mapped from JSON keys through @SerializedName. writeToParcel emits the five strings in
 * declaration order. The class declares only a Parcel constructor, which reads them back in that
 * same order and is what CREATOR calls.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SFTicketOrderDetailEntity implements Parcelable {
    /**
     * Key and value travel as a pair; getSeatKey and getSeatValue return them as stored, with no
     * check that either is present.
     */
    @SerializedName("seat_key")
    public String mSeatKey;

    @SerializedName("seat_val")
    public String mSeatValue;

    @SerializedName("res0")
    public String mRes0;

    @SerializedName("res1")
    public String mRes1;

    @SerializedName("res2")
    public String mRes2;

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

    public void setRes0(String mRes0) {
        this.mRes0 = mRes0;
    }

    public void setRes1(String mRes1) {
        this.mRes1 = mRes1;
    }

    public void setRes2(String mRes2) {
        this.mRes2 = mRes2;
    }

    public void setSeatKey(String mSeatKey) {
        this.mSeatKey = mSeatKey;
    }

    public void setSeatValue(String mSeatValue) {
        this.mSeatValue = mSeatValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the contract with the Parcel constructor: key, value, res0, res1, res2. A
        // field added at one position must be added at the same position there.
        dest.writeString(mSeatKey);
        dest.writeString(mSeatValue);
        dest.writeString(mRes0);
        dest.writeString(mRes1);
        dest.writeString(mRes2);
    }

    public static final Parcelable.Creator<SFTicketOrderDetailEntity> CREATOR = new Creator<SFTicketOrderDetailEntity>() {
        public SFTicketOrderDetailEntity createFromParcel(Parcel source) {
            return new SFTicketOrderDetailEntity(source);
        }

        public SFTicketOrderDetailEntity[] newArray(int size) {
            return new SFTicketOrderDetailEntity[size];
        }
    };

    /**
     * Mirrors writeToParcel string for string; a null that was written comes back as null.
     */
    public SFTicketOrderDetailEntity(Parcel parcel) {
        mSeatKey = parcel.readString();
        mSeatValue = parcel.readString();
        mRes0 = parcel.readString();
        mRes1 = parcel.readString();
        mRes2 = parcel.readString();
    }
}
