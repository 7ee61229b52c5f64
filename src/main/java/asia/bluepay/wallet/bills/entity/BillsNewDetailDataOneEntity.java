/*
 * One row of key, value, color and underline strings, parcelled by writeToParcel and the Parcel
 * constructor in that same order.
 */
package asia.bluepay.wallet.bills.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class BillsNewDetailDataOneEntity implements Parcelable {
    /**
     * Empty string, not null, for instances built with the no-arg constructor; the Parcel
     * constructor overwrites this default with whatever was written, null included.
     */
    public String color = "";
    public String key;
    public String value;
    public String underline = "";

    public BillsNewDetailDataOneEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in key, value, color, underline order, not declaration order; the constructor
        // reads in this order, so the two must change together.
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(color);
        dest.writeString(underline);
    }

    public BillsNewDetailDataOneEntity(Parcel in) {
        key = in.readString();
        value = in.readString();
        color = in.readString();
        underline = in.readString();
    }

    public static final Creator<BillsNewDetailDataOneEntity> CREATOR = new Creator<BillsNewDetailDataOneEntity>() {
        @Override
        public BillsNewDetailDataOneEntity createFromParcel(Parcel in) {
            return new BillsNewDetailDataOneEntity(in);
        }

        @Override
        public BillsNewDetailDataOneEntity[] newArray(int size) {
            return new BillsNewDetailDataOneEntity[size];
        }
    };
}
