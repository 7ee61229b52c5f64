/*
 * Plain key/value holder that Android can pass between components by flattening its two strings
 * into a Parcel and rebuilding them through CREATOR.
 */
package asia.bluepay.client.business.module.billpayment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BillsSaveSuccessData  implements Parcelable {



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
        // Key is written before val, and the Parcel constructor reads them back in that same
        // order; swapping either side would put each string in the other field.
        dest.writeString(this.key);
        dest.writeString(this.val);
    }

    public BillsSaveSuccessData() {
    }

    public BillsSaveSuccessData(String key, String val) {
        this.key = key;
        this.val = val;
    }

    public BillsSaveSuccessData(Parcel in) {
        this.key = in.readString();
        this.val = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances and typed arrays of this
     * class from a Parcel.
     */
    public static final Creator<BillsSaveSuccessData> CREATOR = new Creator<BillsSaveSuccessData>() {
        @Override
        public BillsSaveSuccessData createFromParcel(Parcel source) {
            return new BillsSaveSuccessData(source);
        }

        @Override
        public BillsSaveSuccessData[] newArray(int size) {
            return new BillsSaveSuccessData[size];
        }
    };
}
