/*
 * Holds a payment response as four strings: status, award status, amount and account. It is a
 * Parcelable, so it can be passed between components.
 */
package asia.bluepay.client.business.module.casher;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponPayInfo implements Parcelable {
    public static final Creator<ResponPayInfo> CREATOR = new Creator<ResponPayInfo>() {
        @Override
        public ResponPayInfo createFromParcel(Parcel source) {
            return new ResponPayInfo(source);
        }

        @Override
        public ResponPayInfo[] newArray(int size) {
            return new ResponPayInfo[size];
        }
    };

    public String status;
    public String award_status;
    public String amount;
    public String account;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: status, award_status,
     * amount, account. Reordering only one side would put each value into the wrong field.
     */
    public ResponPayInfo(Parcel in) {
        status = in.readString();
        award_status = in.readString();
        amount = in.readString();
        account = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(award_status);
        dest.writeString(amount);
        dest.writeString(account);

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
