/*
 * Holds three strings, a status, a wallet status message and order_id, and copies them to and from
 * a Parcel. The write and read order is status, walletStatusMsg, order_id, and the two methods
 * must keep that order in step.
 */
package asia.bluepay.client.business.module.giftcards.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * gift cards 保存
 */

public class GiftCardsSaveEntity implements Parcelable {
    public String status;
    public String walletStatusMsg;
    /**
     * The underscore name is kept as it stands, and its getter and setter follow it.
     */
    public String order_id;


    public String getOrder_id() {
        return order_id;
    }

    public String getStatus() {
        return status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }


    public void setOrder_id(String order_id) {
        this.order_id = order_id;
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
        // Written in the same order the Parcel constructor reads; null values survive as null.
        dest.writeString(status);
        dest.writeString(walletStatusMsg);
        dest.writeString(order_id);
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public GiftCardsSaveEntity(){}

    public GiftCardsSaveEntity(Parcel parcel){
        // Any change to the order here must be made in writeToParcel as well, since the Parcel
        // carries no field names.
        status = parcel.readString();
        walletStatusMsg = parcel.readString();
        order_id = parcel.readString();
    }

    public static final Creator<GiftCardsSaveEntity> CREATOR = new Creator<GiftCardsSaveEntity>() {
        @Override
        public GiftCardsSaveEntity createFromParcel(Parcel source) {
            return new GiftCardsSaveEntity(source);
        }

        @Override
        public GiftCardsSaveEntity[] newArray(int size) {
            return new GiftCardsSaveEntity[size];
        }
    };
}
