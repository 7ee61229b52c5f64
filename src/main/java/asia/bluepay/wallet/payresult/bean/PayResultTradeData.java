/*
 * Holds one row of key, type and value strings and passes through a Parcel as an element of a
 * typed list, rebuilt by CREATOR.
 */
package asia.bluepay.wallet.payresult.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 交易详情类
 */
public class PayResultTradeData implements Parcelable {

    public String val;

    public String key;

    public String type;

    public String getVal() {
        return val;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public void setKey(String key) {
        this.key = key;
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
        // The order key, type, val differs from the declarations; the Parcel constructor must read
        // the same sequence, and a null string comes back null.
        dest.writeString(this.key);
        dest.writeString(this.type);
        dest.writeString(this.val);
    }

    public PayResultTradeData() {
    }

    public PayResultTradeData(Parcel in) {
        // Reads mirror writeToParcel; any mismatch shifts values between the three fields without
        // an error.
        this.key = in.readString();
        this.type = in.readString();
        this.val = in.readString();
    }

    public static final Parcelable.Creator<PayResultTradeData> CREATOR = new Parcelable.Creator<PayResultTradeData>() {
        @Override
        public PayResultTradeData createFromParcel(Parcel source) {
            return new PayResultTradeData(source);
        }

        @Override
        public PayResultTradeData[] newArray(int size) {
            return new PayResultTradeData[size];
        }
    };
}
