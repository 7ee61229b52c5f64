/*
 * Describes one received gift card as six strings: id, icon, amount, time, a related id and a
 * title. GiftCardsReceivedAdapter reads the icon, title, amount and time to fill a row.
 * GiftCardsHaveReceivedEntity carries a list of these through a Parcel. The strings are written
 * and read in the same order: id, icon, amount, time, relativeId, title.
 */
package asia.bluepay.client.business.module.giftcards.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftCardsHaveReceivedItemData implements Parcelable {

    public String id;
    public String icon;
    /**
     * Kept as a string and shown as it is by the adapter; nothing here formats or checks it as a
     * number.
     */
    public String amount;
    public String time;
    public String relativeId;
    public String title;

    public String getAmount() {
        return amount;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getRelativeId() {
        return relativeId;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRelativeId(String relativeId) {
        this.relativeId = relativeId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added at the same place here and in the Parcel constructor, or every
        // later string is read into the wrong field.
        dest.writeString(id);
        dest.writeString(icon);
        dest.writeString(amount);
        dest.writeString(time);
        dest.writeString(relativeId);
        dest.writeString(title);
    }

    public GiftCardsHaveReceivedItemData() {}

    /**
     * Mirrors writeToParcel line for line; null strings come back as null.
     */
    public GiftCardsHaveReceivedItemData(Parcel parcel){
        id = parcel.readString();
        icon = parcel.readString();
        amount = parcel.readString();
        time = parcel.readString();
        relativeId = parcel.readString();
        title = parcel.readString();
    }

    /**
     * Used by typed reads and also by readList in GiftCardsHaveReceivedEntity, which finds this
     * CREATOR through the class loader.
     */
    public static final Creator<GiftCardsHaveReceivedItemData> CREATOR = new Creator<GiftCardsHaveReceivedItemData>() {
        @Override
        public GiftCardsHaveReceivedItemData createFromParcel(Parcel source) {
            return new GiftCardsHaveReceivedItemData(source);
        }

        @Override
        public GiftCardsHaveReceivedItemData[] newArray(int size) {
            return new GiftCardsHaveReceivedItemData[size];
        }
    };
}
