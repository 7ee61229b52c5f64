/*
 * Holds a payee lookup result as twenty-six public String fields. These are the status and
 * message, price, discount, product id, icon and name, partial, the two limits, source, six
 * numbered key/value pairs, and res0 to res2. It has no getters, so callers use the fields
 * directly. It is Parcelable, and writeToParcel and the Parcel constructor both walk the fields in
 * declaration order, which the round trip depends on.
 */
package asia.bluepay.client.business.module.billpayment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BillpaymentPayeeEntity implements Parcelable {

    public String status;
    public String status_msg;
    public String price;
    public String discount;
    public String product_id;
    public String product_icon;
    public String product_name;
    public String partial;
    public String limit_min;
    public String limit_max;
    public String source;
    /**
     * The six fixed pairs, data_key0/data_val0 through data_key5/data_val5, stand in for a list,
     * so at most six rows fit. Pairs that are never set stay null.
     */
    public String data_key0;
    public String data_val0;
    public String data_key1;
    public String data_val1;
    public String data_key2;
    public String data_val2;
    public String data_key3;
    public String data_val3;
    public String data_key4;
    public String data_val4;
    public String data_key5;
    public String data_val5;
    public String res0;
    public String res1;
    public String res2;

    /**
     * Leaves all twenty-six fields null until they are assigned.
     */
    public BillpaymentPayeeEntity() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is the declaration order, with each key written directly before its
        // value. The constructor must read them in the same alternation.
        dest.writeString(status);
        dest.writeString(status_msg);
        dest.writeString(price);
        dest.writeString(discount);
        dest.writeString(product_id);
        dest.writeString(product_icon);
        dest.writeString(product_name);
        dest.writeString(partial);
        dest.writeString(limit_min);
        dest.writeString(limit_max);
        dest.writeString(source);
        dest.writeString(data_key0);
        dest.writeString(data_val0);
        dest.writeString(data_key1);
        dest.writeString(data_val1);
        dest.writeString(data_key2);
        dest.writeString(data_val2);
        dest.writeString(data_key3);
        dest.writeString(data_val3);
        dest.writeString(data_key4);
        dest.writeString(data_val4);
        dest.writeString(data_key5);
        dest.writeString(data_val5);
        dest.writeString(res0);
        dest.writeString(res1);
        dest.writeString(res2);
    }


    /**
     * Creator is used here without a type argument, so its methods return Object while building
     * this class.
     */
    public static final Creator<BillpaymentPayeeEntity> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new BillpaymentPayeeEntity(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new BillpaymentPayeeEntity[size];
        }
    };


    /**
     * Mirrors writeToParcel field for field. Adding a field means inserting it at the same place
     * in both methods.
     */
    public BillpaymentPayeeEntity(Parcel in) {
        status          = in.readString();
        status_msg      = in.readString();
        price           = in.readString();
        discount        = in.readString();
        product_id      = in.readString();
        product_icon    = in.readString();
        product_name    = in.readString();
        partial         = in.readString();
        limit_min       = in.readString();
        limit_max       = in.readString();
        source          = in.readString();
        // Each key is read just before its value. Reading all the keys first would put data_key1's
        // text into data_val0.
        data_key0       = in.readString();
        data_val0       = in.readString();
        data_key1       = in.readString();
        data_val1       = in.readString();
        data_key2       = in.readString();
        data_val2       = in.readString();
        data_key3       = in.readString();
        data_val3       = in.readString();
        data_key4       = in.readString();
        data_val4       = in.readString();
        data_key5       = in.readString();
        data_val5       = in.readString();
        res0            = in.readString();
        res1            = in.readString();
        res2            = in.readString();
    }

}
