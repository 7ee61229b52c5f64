/*
 * Carries the transfer target and its limits: msisdn, name, picture, description, min and max
 * amounts, and the ids and channel used for payment. The detail activity receives it as the "data"
 * parcelable extra, and its presenter can also build it from JSON with Gson. All fields are
 * strings; min and max are parsed to floats only by the presenter. The parcel constructor and
 * writeToParcel must keep exactly the same field order, which differs from the declaration order.
 */
package asia.bluepay.client.business.module.transfer;

import android.os.Parcel;
import android.os.Parcelable;

public class TransferAccountInfo implements Parcelable {

    public String transfer_msisdn;
    public String transfer_name;
    public String transfer_user_pic;
    public String poundage;
    public String desc;
    /**
     * Parsed with Float.valueOf by the presenter, which falls back to 0.01 and 40000 when a value
     * is empty.
     */
    public String max;
    public String min;
    /**
     * Sent as ref1 of the pay request, with null replaced by an empty string.
     */
    public String uniq_id;

    /**
     * payment_channel and product_id are copied into the pay request's payment_channel and id.
     */
    public String payment_channel;
    public String product_id;

    /**
     * Reads in write order, so uniq_id comes last, after product_id, and not in its declared
     * position.
     */
    public TransferAccountInfo(Parcel in) {
        transfer_msisdn = in.readString();
        transfer_name = in.readString();
        transfer_user_pic = in.readString();
        poundage = in.readString();
        desc = in.readString();
        max = in.readString();
        min = in.readString();
        payment_channel = in.readString();
        product_id = in.readString();
        uniq_id = in.readString();
    }

    /**
     * Used to rebuild the object from the activity intent's "data" extra.
     */
    public static final Creator<TransferAccountInfo> CREATOR = new Creator<TransferAccountInfo>() {
        @Override
        public TransferAccountInfo createFromParcel(Parcel in) {
            return new TransferAccountInfo(in);
        }

        @Override
        public TransferAccountInfo[] newArray(int size) {
            return new TransferAccountInfo[size];
        }
    };

    public static Parcelable.Creator<TransferAccountInfo> getCREATOR() {
        return CREATOR;
    }

    public String getTransfer_msisdn() {
        return transfer_msisdn;
    }

    public String getTransfer_name() {
        return transfer_name;
    }

    public String getTransfer_user_pic() {
        return transfer_user_pic;
    }

    public String getPoundage() {
        return poundage;
    }

    public String getDesc() {
        return desc;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public String getPayment_channel() {
        return payment_channel;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getUniq_id() {
        return uniq_id;
    }

    public void setTransfer_msisdn(String transfer_msisdn) {
        this.transfer_msisdn = transfer_msisdn;
    }

    public void setTransfer_name(String transfer_name) {
        this.transfer_name = transfer_name;
    }

    public void setTransfer_user_pic(String transfer_user_pic) {
        this.transfer_user_pic = transfer_user_pic;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setPayment_channel(String payment_channel) {
        this.payment_channel = payment_channel;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setUniq_id(String uniq_id) {
        this.uniq_id = uniq_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transfer_msisdn);
        dest.writeString(transfer_name);
        dest.writeString(transfer_user_pic);
        dest.writeString(poundage);
        dest.writeString(desc);
        dest.writeString(max);
        dest.writeString(min);
        dest.writeString(payment_channel);
        dest.writeString(product_id);
        dest.writeString(uniq_id);
    }
}
