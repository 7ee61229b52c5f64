/*
 * Wraps a list of past transfer recipients so the whole list can travel as one Parcelable. The
 * list is written with writeTypedList and rebuilt with createTypedArrayList using each element's
 * CREATOR.
 */
package asia.bluepay.client.business.module.transfer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TransferHistoryAccountListInfo implements Parcelable {

    public List<TransferHistoryAccountInfo> accounts;

    public TransferHistoryAccountListInfo(Parcel in) {
        // A null list is written as a -1 count, and createTypedArrayList returns null for it, so
        // null survives the round trip.
        accounts = in.createTypedArrayList(TransferHistoryAccountInfo.CREATOR);
    }

    public static final Creator<TransferHistoryAccountListInfo> CREATOR = new Creator<TransferHistoryAccountListInfo>() {
        @Override
        public TransferHistoryAccountListInfo createFromParcel(Parcel in) {
            return new TransferHistoryAccountListInfo(in);
        }

        @Override
        public TransferHistoryAccountListInfo[] newArray(int size) {
            return new TransferHistoryAccountListInfo[size];
        }
    };

    public List<TransferHistoryAccountInfo> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<TransferHistoryAccountInfo> accounts) {
        this.accounts = accounts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(accounts);
    }
}
