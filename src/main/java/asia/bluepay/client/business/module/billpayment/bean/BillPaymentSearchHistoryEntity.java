/*
 * Holds a list of BillpaymentChildListEntity items and passes it through a Parcel as a single
 * typed list. Nothing else is written, so the Parcel constructor reads back only that list,
 * rebuilding each entry with the item class's CREATOR.
 */
package asia.bluepay.client.business.module.billpayment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BillPaymentSearchHistoryEntity implements Parcelable {

        public List<BillpaymentChildListEntity> data;

        /**
         * Leaves data null until a caller assigns it.
         */
        public BillPaymentSearchHistoryEntity() { }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null list is written as a count of -1 and read back as null. An empty list comes
            // back as an empty list.
            dest.writeTypedList(data);
        }

        public static final Creator<BillPaymentSearchHistoryEntity> CREATOR = new Creator() {

            @Override
            public Object createFromParcel(Parcel source) {
                return new BillPaymentSearchHistoryEntity(source);
            }

            @Override
            public Object[] newArray(int size) {
                return new BillPaymentSearchHistoryEntity[size];
            }

        };

        public BillPaymentSearchHistoryEntity(Parcel in) {
            // Each entry is rebuilt with BillpaymentChildListEntity.CREATOR, so that class's write
            // and read orders govern every element.
            data            = in.createTypedArrayList(BillpaymentChildListEntity.CREATOR);
        }

}
