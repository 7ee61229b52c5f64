/*
 * One top-up product for a carrier: an amount, carrier id and name, a logo, a currency and
 * separate discount strings for each channel. It is Parcelable: writeToParcel writes the ten
 * strings in declaration order, the Parcel constructor reads them back in that order, and CREATOR
 * calls that constructor. toString prints every field and ends with a newline, so each item in a
 * logged list ends its own line.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TelcoListItem implements Parcelable{

    /**
     * amount and the discount fields are plain strings; this class does no parsing or range checks
     * on them.
     */
    public String amount;
    public String id;
    public String logo;
    public String telco_id;
    public String telco_name;
    public String and_discount;
    public String bank_discount;
    public String wap_discount;
    public String currency;
    public String ios_discount;

    public TelcoListItem() {}

    @Override
    public String toString() {
        return "TelcoListItem{" +
                "amount='" + amount + '\'' +
                ", id='" + id + '\'' +
                ", logo='" + logo + '\'' +
                ", telco_id='" + telco_id + '\'' +
                ", telco_name='" + telco_name + '\'' +
                ", and_discount='" + and_discount + '\'' +
                ", bank_discount='" + bank_discount + '\'' +
                ", wap_discount='" + wap_discount + '\'' +
                ", currency='" + currency + '\'' +
                ", ios_discount='" + ios_discount + '\'' +
                '}'+"\n";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ten writeString calls, and the flags argument is not used; their order must match the reads
     * in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel out, int arg1) {
        out.writeString(amount);
        out.writeString(id);
        out.writeString(logo);
        out.writeString(telco_id);
        out.writeString(telco_name);
        out.writeString(and_discount);
        out.writeString(bank_discount);
        out.writeString(wap_discount);
        out.writeString(currency);
        out.writeString(ios_discount);
    }
    
    /**
     * Reads go by position: a null string written above comes back as null, and reordering these
     * reads without changing writeToParcel would swap values, e.g. telco_id and telco_name.
     */
    public TelcoListItem(Parcel in) {
        this.amount = in.readString();
        this.id = in.readString();
        this.logo = in.readString();
        this.telco_id = in.readString();;
        this.telco_name = in.readString();;
        this.and_discount = in.readString();;
        this.bank_discount = in.readString();
        this.wap_discount = in.readString();;
        this.currency = in.readString();;
        this.ios_discount = in.readString();;
    }
    
/**
 * Android finds this field by name; createFromParcel passes the work to the Parcel constructor.
 */
public static final Parcelable.Creator<TelcoListItem> CREATOR = new Parcelable.Creator() {
        
    public TelcoListItem createFromParcel(Parcel in) {
        return new TelcoListItem(in);
    }

    public TelcoListItem[] newArray(int size) {
        return new TelcoListItem[size];
    }
};

}
