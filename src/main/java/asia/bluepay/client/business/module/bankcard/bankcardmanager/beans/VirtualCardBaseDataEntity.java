/*
 * Holds a virtual card's summary as plain strings: background, card number, balance, status and
 * remaining monthly limit. It writes them to a Parcel so the summary can pass between Android
 * components. The write and read sides list the five fields in the same order. The class declares
 * only the Parcel constructor, so it has no no-argument constructor for building an empty
 * instance.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class VirtualCardBaseDataEntity implements Parcelable {

    public String cardBg;
    public String cardNo;
    /**
     * Balance and monthlyLimitRemain are strings, so formatting and any arithmetic happen in the
     * caller, which must handle null and non-numeric values.
     */
    public String balance;
    public String cardStatus;
    public String monthlyLimitRemain;

    public String getBalance() {
        return balance;
    }

    public String getCardBg() {
        return cardBg;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getMonthlyLimitRemain() {
        return monthlyLimitRemain;
    }


    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCardBg(String cardBg) {
        this.cardBg = cardBg;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setMonthlyLimitRemain(String monthlyLimitRemain) {
        this.monthlyLimitRemain = monthlyLimitRemain;
    }

    /**
     * Writes in the order cardBg, cardNo, balance, cardStatus, monthlyLimitRemain. The Parcel
     * constructor reads them back in that order, and inserting a field in only one method would
     * shift every later value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.cardBg);
        parcel.writeString(this.cardNo);
        parcel.writeString(this.balance);
        parcel.writeString(this.cardStatus);
        parcel.writeString(this.monthlyLimitRemain);
    }

    public static final Creator<VirtualCardBaseDataEntity> CREATOR = new Creator<VirtualCardBaseDataEntity>() {
        @Override
        public VirtualCardBaseDataEntity createFromParcel(Parcel parcel) {
            return new VirtualCardBaseDataEntity(parcel);
        }

        @Override
        public VirtualCardBaseDataEntity[] newArray(int i) {
            return new VirtualCardBaseDataEntity[i];
        }
    };

    public VirtualCardBaseDataEntity(Parcel in) {
        cardBg = in.readString();
        cardNo = in.readString();
        balance = in.readString();
        cardStatus = in.readString();
        monthlyLimitRemain = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
