/*
 * Holds nine strings about sharing: a status, a wallet status message, an icon, a message and five
 * share fields (icon, URL, title, shareMsg and shareMsm). It only stores values and copies them to
 * and from a Parcel. Both directions use one fixed order: status, walletStatusMsg, icon, msg,
 * shareIcon, shareUrl, shareTitle, shareMsg, shareMsm.
 */
package asia.bluepay.client.business.module.giftcards.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * gift card detail 里share 数据
 */

public class ShareDataEntity implements Parcelable{
    /**
     * Written and read first in the Parcel, ahead of walletStatusMsg.
     */
    public String status;
    public String walletStatusMsg;
    public String icon;
    public String msg;
    public String shareIcon;
    public String shareUrl;
    public String shareTitle;
    public String shareMsg;
    /**
     * A separate field from shareMsg, with its own getter, setter and Parcel slot; the two must
     * not be mixed up when fields are reordered.
     */
    public String shareMsm;


    public String getIcon() {
        return icon;
    }

    public String getMsg() {
        return msg;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public String getShareMsg() {
        return shareMsg;
    }

    public String getShareMsm() {
        return shareMsm;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setShareMsg(String shareMsg) {
        this.shareMsg = shareMsg;
    }

    public void setShareMsm(String shareMsm) {
        this.shareMsm = shareMsm;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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
        // The order here is not the order of the getters and setters; the Parcel constructor must
        // follow this list exactly, because the Parcel holds no field names.
        dest.writeString(status);
        dest.writeString(walletStatusMsg);
        dest.writeString(icon);
        dest.writeString(msg);
        dest.writeString(shareIcon);
        dest.writeString(shareUrl);
        dest.writeString(shareTitle);
        dest.writeString(shareMsg);
        dest.writeString(shareMsm);
    }

    /**
     * Leaves all nine fields null until the setters fill them; a null field is still parcelled and
     * read back as null.
     */
    public ShareDataEntity(){}

    public ShareDataEntity(Parcel parcel){
        // Reads the nine strings in the order writeToParcel wrote them; dropping or moving one
        // line would shift every field after it.
        status = parcel.readString();
        walletStatusMsg = parcel.readString();
        icon = parcel.readString();
        msg = parcel.readString();
        shareIcon = parcel.readString();
        shareUrl = parcel.readString();
        shareTitle = parcel.readString();
        shareMsg = parcel.readString();
        shareMsm = parcel.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<ShareDataEntity> CREATOR = new Creator<ShareDataEntity>() {
        @Override
        public ShareDataEntity createFromParcel(Parcel source) {
            return new ShareDataEntity(source);
        }

        @Override
        public ShareDataEntity[] newArray(int size) {
            return new ShareDataEntity[size];
        }
    };
}
