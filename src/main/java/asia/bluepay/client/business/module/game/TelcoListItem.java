/*
 * Parcelable record for one telco amount option: ids, name, logo, per-channel discount strings and
 * currency. All ten fields are written and read as strings in one fixed order, with currency
 * before ios_discount even though the declarations list them the other way round. Any change to
 * one method must be mirrored in the other, or values will land in the wrong fields.
 */
package asia.bluepay.client.business.module.game;

import android.os.Parcel;
import android.os.Parcelable;

public class TelcoListItem implements Parcelable {

    public String amount;
    public String id;
    public String logo;
    public String telco_id;
    public String telco_name;
    public String and_discount;
    public String bank_discount;
    public String wap_discount;
    public String ios_discount;
    public String currency;

    /**
     * The read order must match writeToParcel exactly, because each readString takes the next
     * value in sequence.
     */
    public TelcoListItem(Parcel in) {
        this.amount = in.readString();
        this.id = in.readString();
        this.logo = in.readString();
        this.telco_id = in.readString();
        this.telco_name = in.readString();
        this.and_discount = in.readString();
        this.bank_discount = in.readString();
        this.wap_discount = in.readString();
        this.currency = in.readString();
        this.ios_discount = in.readString();
    }

    /**
     * Lets Parcel helpers such as createTypedArrayList rebuild items through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TelcoListItem> CREATOR = new Parcelable.Creator<TelcoListItem>() {
        @Override
        public TelcoListItem createFromParcel(Parcel source) {
            return new TelcoListItem(source);
        }

        @Override
        public TelcoListItem[] newArray(int size) {
            return new TelcoListItem[size];
        }
    };

    public TelcoListItem() {
    }

    /**
     * 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.id);
        dest.writeString(this.logo);
        dest.writeString(this.telco_id);
        dest.writeString(this.telco_name);
        dest.writeString(this.and_discount);
        dest.writeString(this.bank_discount);
        dest.writeString(this.wap_discount);
        dest.writeString(this.currency);
        dest.writeString(this.ios_discount);
    }
}
