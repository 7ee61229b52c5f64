/*
 * Wraps a status message and a list of BillpaymentChildListEntity items so they can pass through a
 * Parcel. writeToParcel writes the message and then the typed list. The Parcel constructor reads
 * them back in that order, rebuilding each item with the item class's CREATOR.
 */
package asia.bluepay.client.business.module.billpayment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BillPaymentChildEntity implements Parcelable {

    public String status_msg;
    public List<BillpaymentChildListEntity> data;

    /**
     * Leaves status_msg and data null until callers set them.
     */
    public BillPaymentChildEntity() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status_msg);
        // A null list is written as a count of -1, which createTypedArrayList reads back as null,
        // so null survives the round trip.
        dest.writeTypedList(data);
    }

    public static final Creator<BillPaymentChildEntity> CREATOR = new Creator() {

        @Override
        public Object createFromParcel(Parcel source) {
            return new BillPaymentChildEntity(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new BillPaymentChildEntity[size];
        }

    };

    public BillPaymentChildEntity(Parcel in) {
        status_msg      = in.readString();
        // Each item is rebuilt through BillpaymentChildListEntity.CREATOR, so that class's own
        // write and read orders must agree as well.
        data            = in.createTypedArrayList(BillpaymentChildListEntity.CREATOR);
    }
}
