/*
 * Holds four strings, a status, an icon, a title and a message, and copies them to and from a
 * Parcel. Both directions use the order status, icon, title, msg. The setters and getters only
 * store and return values, with no checks.
 */
package asia.bluepay.client.business.module.giftcards.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 卡券领取弹窗数据
 */

public class GiftCardsReceicveDialogInfoEntity implements Parcelable {
    public String status;
    public String icon;
    public String title;
    public String msg;

    public String getIcon() {
        return icon;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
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
        // Each field is written once and null is kept as null, so a partly filled object can still
        // be parcelled.
        dest.writeString(status);
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(msg);
    }

    public GiftCardsReceicveDialogInfoEntity(){}

    public GiftCardsReceicveDialogInfoEntity(Parcel parcel){
        // The same order as writeToParcel; with no field names in the Parcel, order is the only
        // link between the two methods.
        status = parcel.readString();
        icon = parcel.readString();
        title = parcel.readString();
        msg = parcel.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<GiftCardsReceicveDialogInfoEntity> CREATOR = new Creator<GiftCardsReceicveDialogInfoEntity>() {
        @Override
        public GiftCardsReceicveDialogInfoEntity createFromParcel(Parcel source) {
            return new GiftCardsReceicveDialogInfoEntity(source);
        }

        @Override
        public GiftCardsReceicveDialogInfoEntity[] newArray(int size) {
            return new GiftCardsReceicveDialogInfoEntity[size];
        }
    };
}
