/*
 * Pairs a type string with a value string and carries the pair through a Parcel as an element of a
 * typed list.
 */
package asia.bluepay.wallet.payresult.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayResultProgress implements Parcelable {

    public String val;

    public String type;

    public String getVal() {
        return val;
    }

    public String getType() {
        return type;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes type before val, the reverse of the field declarations; the Parcel constructor
        // reads in this same order.
        dest.writeString(this.type);
        dest.writeString(this.val);
    }

    public PayResultProgress() {
    }

    public PayResultProgress(Parcel in) {
        // Swapping these reads would silently exchange type and val.
        this.type = in.readString();
        this.val = in.readString();
    }

    public static final Parcelable.Creator<PayResultProgress> CREATOR = new Parcelable.Creator<PayResultProgress>() {
        @Override
        public PayResultProgress createFromParcel(Parcel source) {
            return new PayResultProgress(source);
        }

        @Override
        public PayResultProgress[] newArray(int size) {
            return new PayResultProgress[size];
        }
    };
}
