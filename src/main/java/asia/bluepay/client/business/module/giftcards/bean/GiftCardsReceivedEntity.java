/*
 * Holds three strings, a status, a wallet status message and giftNum, and can be passed in a
 * Parcel. Both directions use the order status, walletStatusMsg, giftNum, so writeToParcel and the
 * Parcel constructor must change together.
 */
package asia.bluepay.client.business.module.giftcards.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  领取的卡券号码
 */

public class GiftCardsReceivedEntity implements Parcelable {
    public String status;
    public String walletStatusMsg;
    /**
     * Kept as a string, so any leading zeros or letters stay exactly as they were set.
     */
    public String giftNum;

    public String getGiftNum() {
        return giftNum;
    }

    public String getStatus() {
        return status;
    }


    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are allowed; writeString marks them so readString returns null again.
        dest.writeString(status);
        dest.writeString(walletStatusMsg);
        dest.writeString(giftNum);
    }
    /**
     * The empty constructor leaves all three fields null until the setters fill them.
     */
    public GiftCardsReceivedEntity(){}
    /**
     * Reads in the order writeToParcel wrote; a mismatch would shift giftNum into another field
     * without any error.
     */
    public GiftCardsReceivedEntity(Parcel parcel){
        status = parcel.readString();
        walletStatusMsg = parcel.readString();
        giftNum = parcel.readString();
    }

    public static final Creator<GiftCardsReceivedEntity> CREATOR = new Creator<GiftCardsReceivedEntity>() {
        @Override
        public GiftCardsReceivedEntity createFromParcel(Parcel source) {
            return new GiftCardsReceivedEntity(source);
        }

        @Override
        public GiftCardsReceivedEntity[] newArray(int size) {
            return new GiftCardsReceivedEntity[size];
        }
    };
}
