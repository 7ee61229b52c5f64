/*
 * Holds one gift in a type group: its detail icon, id, name, icon and remark, all as strings.
 * GiftCardsMainListAdapter reads the name for a row's title and the icon for its image.
 * GiftCardsTypeListEntity nests a list of these inside a Parcel. The five strings are written and
 * read in the order detailIcon, giftId, giftName, icon, remark.
 */
package asia.bluepay.client.business.module.giftcards.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * gift card 列表 子项数据
 */

public class GiftListItem implements Parcelable {

    /**
     * Kept apart from icon; the main list adapter loads only icon.
     */
    public String detailIcon;
    public String giftId;
    public String giftName;
    public String icon;
    public String remark;

    public String getDetailIcon() {
        return detailIcon;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getIcon() {
        return icon;
    }

    public String getRemark() {
        return remark;
    }

    public void setDetailIcon(String detailIcon) {
        this.detailIcon = detailIcon;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads; null strings are kept as null.
        dest.writeString(detailIcon);
        dest.writeString(giftId);
        dest.writeString(giftName);
        dest.writeString(icon);
        dest.writeString(remark);
    }

    public GiftListItem(){}

    /**
     * Mirrors writeToParcel exactly; adding a field here without adding it there would shift every
     * later value.
     */
    public GiftListItem(Parcel parcel){
        detailIcon = parcel.readString();
        giftId = parcel.readString();
        giftName = parcel.readString();
        icon = parcel.readString();
        remark = parcel.readString();
    }

    /**
     * GiftCardsTypeListEntity passes this CREATOR to createTypedArrayList, because writeTypedList
     * stores no class names.
     */
    public static final Creator<GiftListItem> CREATOR = new Creator<GiftListItem>() {
        @Override
        public GiftListItem createFromParcel(Parcel source) {
            return new GiftListItem(source);
        }

        @Override
        public GiftListItem[] newArray(int size) {
            return new GiftListItem[size];
        }
    };
}
