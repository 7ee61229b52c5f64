/*
 * Holds one bill-payment product entry as fifteen public String fields: ids, names, icon, barcode
 * picture, titles, input placeholder and bounds, res0 to res2, serviceId and ref1. It is
 * Parcelable with a typed Creator. The container classes here write lists of it with
 * writeTypedList and rebuild them with createTypedArrayList.
 */
package asia.bluepay.client.business.module.billpayment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BillpaymentChildListEntity implements Parcelable {

    public String bill_payment_id;
    public String product_name;
    public String product_pay_type;
    public String barcode_pic;
    public String title;
    public String product_icon;
    public String placeholder;
    public String input_title;
    public String input_min;
    public String input_max;
    public String res0;
    public String res1;
    public String res2;
    public String serviceId;
    public String ref1;

    /**
     * Leaves all fields null until they are assigned.
     */
    public BillpaymentChildListEntity() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order: product_icon comes third, and
        // placeholder follows input_title. The Parcel constructor follows this write order, not
        // the declarations, and the two must stay in step.
        dest.writeString(bill_payment_id);
        dest.writeString(product_name);
        dest.writeString(product_icon);
        dest.writeString(product_pay_type);
        dest.writeString(barcode_pic);
        dest.writeString(title);
        dest.writeString(input_title);
        dest.writeString(placeholder);
        dest.writeString(input_min);
        dest.writeString(input_max);
        dest.writeString(res0);
        dest.writeString(res1);
        dest.writeString(res2);
        dest.writeString(serviceId);
        dest.writeString(ref1);
    }

    /**
     * This Creator is typed, so createFromParcel and newArray return this class directly.
     */
    public static final Creator<BillpaymentChildListEntity> CREATOR = new Creator<BillpaymentChildListEntity>() {

        @Override
        public BillpaymentChildListEntity createFromParcel(Parcel source) {
            return new BillpaymentChildListEntity(source);
        }

        @Override
        public BillpaymentChildListEntity[] newArray(int size) {
            return new BillpaymentChildListEntity[size];
        }

    };

    /**
     * Reads in writeToParcel's order. Every field is a String, so swapping two reads would
     * exchange their values without any error.
     */
    public BillpaymentChildListEntity(Parcel in) {
        bill_payment_id     = in.readString();
        product_name        = in.readString();
        product_icon        = in.readString();
        product_pay_type    = in.readString();
        barcode_pic         = in.readString();
        title               = in.readString();
        input_title         = in.readString();
        placeholder         = in.readString();
        input_min           = in.readString();
        input_max           = in.readString();
        res0                = in.readString();
        res1                = in.readString();
        res2                = in.readString();
        serviceId           = in.readString();
        ref1                = in.readString();
    }
}
