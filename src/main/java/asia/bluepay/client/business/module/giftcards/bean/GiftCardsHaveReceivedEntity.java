/*
 * Holds a status string and the list of gift cards already received, and can travel inside a
 * Parcel. The list is written untyped with writeList. It is read back with readList, which needs
 * the item class's class loader to find GiftCardsHaveReceivedItemData.
 */
package asia.bluepay.client.business.module.giftcards.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * gift cards 已经领取的卡券
 */

public class GiftCardsHaveReceivedEntity implements Parcelable{
    public String status;
    public List<GiftCardsHaveReceivedItemData> data;

    public List<GiftCardsHaveReceivedItemData> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<GiftCardsHaveReceivedItemData> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // writeList stores each element together with its class name, so every element must be
        // Parcelable or another type that Parcel can write.
        dest.writeList(data);
    }

    public GiftCardsHaveReceivedEntity(){}

    public GiftCardsHaveReceivedEntity(Parcel parcel){
        status = parcel.readString();
        // A new list is created before reading, so a null list that was written out comes back as
        // an empty list rather than null.
        data = new ArrayList<GiftCardsHaveReceivedItemData>();
        parcel.readList(data, GiftCardsHaveReceivedItemData.class.getClassLoader());
    }

    public static final Creator<GiftCardsHaveReceivedEntity> CREATOR = new Creator<GiftCardsHaveReceivedEntity>() {
        @Override
        public GiftCardsHaveReceivedEntity createFromParcel(Parcel source) {
            return new GiftCardsHaveReceivedEntity(source);
        }

        @Override
        public GiftCardsHaveReceivedEntity[] newArray(int size) {
            return new GiftCardsHaveReceivedEntity[size];
        }
    };
}
