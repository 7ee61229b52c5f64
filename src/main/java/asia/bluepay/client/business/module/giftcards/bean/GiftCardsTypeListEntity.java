/*
 * Groups a list of GiftListItem entries under a parent id and a title, and can be parcelled as an
 * element of GiftCardsHomeListEntity. The nested list is written first with writeTypedList and
 * rebuilt with GiftListItem.CREATOR, then the two strings follow. The read order matches the write
 * order.
 */
package asia.bluepay.client.business.module.giftcards.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * gift cards 首页 type 聚合对象
 */

public class GiftCardsTypeListEntity implements Parcelable {
    /**
     * These items are what GiftCardsMainListAdapter shows, one row per entry.
     */
    public List<GiftListItem> giftList;
    public String parenId;
    public String title;

    public List<GiftListItem> getGiftList() {
        return giftList;
    }

    public String getParenId() {
        return parenId;
    }

    public String getTitle() {
        return title;
    }


    public void setGiftList(List<GiftListItem> giftList) {
        this.giftList = giftList;
    }

    public void setParenId(String parenId) {
        this.parenId = parenId;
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
        // Written without class names, so reading must go through GiftListItem.CREATOR; a null
        // list is written as a marker and read back as null.
        dest.writeTypedList(giftList);
        dest.writeString(parenId);
        dest.writeString(title);
    }

    public GiftCardsTypeListEntity(){}

    public GiftCardsTypeListEntity(Parcel parecel){
        // The list is rebuilt first, then parenId and title, as they were written.
        giftList = parecel.createTypedArrayList(GiftListItem.CREATOR);
        parenId = parecel.readString();
        title = parecel.readString();
    }

    public static final Creator<GiftCardsTypeListEntity> CREATOR = new Creator<GiftCardsTypeListEntity>() {
        @Override
        public GiftCardsTypeListEntity createFromParcel(Parcel source) {
            return new GiftCardsTypeListEntity(source);
        }

        @Override
        public GiftCardsTypeListEntity[] newArray(int size) {
            return new GiftCardsTypeListEntity[size];
        }
    };
}
