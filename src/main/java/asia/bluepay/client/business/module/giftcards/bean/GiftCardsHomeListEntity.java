/*
 * Holds the data for the gift cards home list: a list of gift type groups, a status string and a
 * wallet status message. It is Parcelable, and writing the list nests each
 * GiftCardsTypeListEntity, which in turn nests its GiftListItem entries. Reading rebuilds the same
 * tree in the same order.
 */
package asia.bluepay.client.business.module.giftcards.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * gift cards 首页 type list
 */
public class GiftCardsHomeListEntity implements Parcelable{
    public List<GiftCardsTypeListEntity> data;
    public String status;
    public String walletStatusMsg;

    public List<GiftCardsTypeListEntity> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setData(List<GiftCardsTypeListEntity> data) {
        this.data = data;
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
        // writeTypedList writes no class names, so the reader must give the element CREATOR, as
        // the constructor does with GiftCardsTypeListEntity.CREATOR; a null element is written as
        // a marker and read back as null.
        dest.writeTypedList(data);
        dest.writeString(status);
        dest.writeString(walletStatusMsg);
    }

    public GiftCardsHomeListEntity (){}

    public GiftCardsHomeListEntity(Parcel parcel){
        // The list is read first because it was written first; a null list comes back as null, not
        // as an empty list.
        data = parcel.createTypedArrayList(GiftCardsTypeListEntity.CREATOR);
        status = parcel.readString();
        walletStatusMsg = parcel.readString();
    }

    public static final Creator<GiftCardsHomeListEntity> CREATOR = new Creator<GiftCardsHomeListEntity>() {
        @Override
        public GiftCardsHomeListEntity createFromParcel(Parcel source) {
            return new GiftCardsHomeListEntity(source);
        }

        @Override
        public GiftCardsHomeListEntity[] newArray(int size) {
            return new GiftCardsHomeListEntity[size];
        }
    };
}
