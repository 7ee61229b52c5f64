/*
 * Holds a virtual card's full details as strings: expiry month and year, the xing and ming fields,
 * cvc, card number and status. It flattens them into a Parcel so they can be handed between
 * Android components. writeToParcel and the Parcel constructor walk the seven fields in
 * declaration order. CREATOR is the entry point Android uses to rebuild an instance.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class VirtualCardDetailEntity implements Parcelable {

    /**
     * Month and year are separate strings with no range check, so a caller building an expiry date
     * joins and validates them itself.
     */
    public String month;
    public String year;
    public String xing;
    public String ming;
    public String cvc;
    public String cardNo;
    public String cardStatus;

    public String getCardNo() {
        return cardNo;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getCvc() {
        return cvc;
    }

    public String getMing() {
        return ming;
    }

    public String getMonth() {
        return month;
    }

    public String getXing() {
        return xing;
    }

    public String getYear() {
        return year;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setMing(String ming) {
        this.ming = ming;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setXing(String xing) {
        this.xing = xing;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Writes month, year, xing, ming, cvc, cardNo and cardStatus. A null field goes in as a null
     * string and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.month);
        parcel.writeString(this.year);
        parcel.writeString(this.xing);
        parcel.writeString(this.ming);
        parcel.writeString(this.cvc);
        parcel.writeString(this.cardNo);
        parcel.writeString(this.cardStatus);
    }

    public static final Creator<VirtualCardDetailEntity> CREATOR = new Creator<VirtualCardDetailEntity>() {
        @Override
        public VirtualCardDetailEntity createFromParcel(Parcel parcel) {
            return new VirtualCardDetailEntity(parcel);
        }

        @Override
        public VirtualCardDetailEntity[] newArray(int i) {
            return new VirtualCardDetailEntity[i];
        }
    };

    /**
     * Must read in exactly the order writeToParcel writes, or values land in the wrong fields.
     */
    public VirtualCardDetailEntity(Parcel in) {
        month = in.readString();
        year = in.readString();
        xing = in.readString();
        ming = in.readString();
        cvc = in.readString();
        cardNo = in.readString();
        cardStatus = in.readString();
    }

    /**
     * Lets a caller fill the fields through setters, with all seven starting null.
     */
    public VirtualCardDetailEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
