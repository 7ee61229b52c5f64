/*
 * Carries one bills list row as eight nullable strings and passes it between Android components as
 * a Parcelable; writeToParcel and the Parcel constructor handle the same eight fields in the same
 * order, create_time through detail_id.
 */
package asia.bluepay.wallet.bills.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class BillsListItem implements Parcelable {

    public String create_time;
    public String pay_type;
    public String price;
    public String trade_status;
    public String type;
    public String msg;
    public String month;
    public String detail_id;

    /**
     * Leaves all fields null; only month has an accessor pair, the rest are set directly.
     */
    public BillsListItem() {
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Reads the eight strings in the exact order writeToParcel wrote them; nulls survive the round
     * trip as null.
     */
    public BillsListItem(Parcel in) {
        create_time = in.readString();
        pay_type = in.readString();
        price = in.readString();
        trade_status = in.readString();
        type = in.readString();
        msg = in.readString();
        month = in.readString();
        detail_id = in.readString();
    }

    public static final Creator<BillsListItem> CREATOR = new Creator<BillsListItem>() {
        @Override
        public BillsListItem createFromParcel(Parcel in) {
            return new BillsListItem(in);
        }

        @Override
        public BillsListItem[] newArray(int size) {
            return new BillsListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the constructor; month is the seventh value and detail_id the last.
        dest.writeString(create_time);
        dest.writeString(pay_type);
        dest.writeString(price);
        dest.writeString(trade_status);
        dest.writeString(type);
        dest.writeString(msg);
        dest.writeString(month);
        dest.writeString(detail_id);
    }
}
