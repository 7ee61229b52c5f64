/*
 * Key/value pair that can be parcelled; DirectBpDetail carries a list of these as spData and
 * rebuilds them through this CREATOR.
 */
package asia.bluepay.client.business.module.billpayment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DataSpBean implements Parcelable {

    public String key;
    public String val;

    public String getKey() {
        return key;
    }

    public String getVal() {
        return val;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setVal(String val) {
        this.val = val;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (key, then val) must match the read order in the Parcel constructor.
        dest.writeString(this.key);
        dest.writeString(this.val);
    }

    public DataSpBean() {
    }

    public DataSpBean(Parcel in) {
        this.key = in.readString();
        this.val = in.readString();
    }

    /**
     * Passed to Parcel.createTypedArrayList by DirectBpDetail to rebuild its spData list.
     */
    public static final Creator<DataSpBean> CREATOR = new Creator<DataSpBean>() {
        @Override
        public DataSpBean createFromParcel(Parcel source) {
            return new DataSpBean(source);
        }

        @Override
        public DataSpBean[] newArray(int size) {
            return new DataSpBean[size];
        }
    };
}
