/*
 * Parcelable holder for a merchant activity response: a status, a wallet status message, a notify
 * URL and a list of MerchantActivityListEntity promotions. writeToParcel and the Parcel
 * constructor handle the same four fields in the same order, and CREATOR rebuilds instances
 * through that constructor, so adding a field means changing both in step.
 */
package asia.bluepay.client.business.module.merchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MerchantActivityEntity implements Parcelable {

    public String status;
    public String walletStatusMsg;
    public String notifyUrl;
    public List<MerchantActivityListEntity> promotionInfo;

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public List<MerchantActivityListEntity> getPromotionInfo() {
        return promotionInfo;
    }

    public String getStatus() {
        return status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setPromotionInfo(List<MerchantActivityListEntity> promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.walletStatusMsg);
        dest.writeString(this.notifyUrl);
        // Pairs with createTypedArrayList in the Parcel constructor: a null list comes back as
        // null, and each item is written by MerchantActivityListEntity's own writeToParcel.
        dest.writeTypedList(this.promotionInfo);
    }

    public MerchantActivityEntity() {
    }

    public MerchantActivityEntity(Parcel in) {
        this.status = in.readString();
        this.walletStatusMsg = in.readString();
        this.notifyUrl = in.readString();
        // Must stay the last read, matching the write order, so the three strings before it keep
        // their positions.
        this.promotionInfo = in.createTypedArrayList(MerchantActivityListEntity.CREATOR);
    }

    public static final Parcelable.Creator<MerchantActivityEntity> CREATOR = new Parcelable.Creator<MerchantActivityEntity>() {
        @Override
        public MerchantActivityEntity createFromParcel(Parcel source) {
            return new MerchantActivityEntity(source);
        }

        @Override
        public MerchantActivityEntity[] newArray(int size) {
            return new MerchantActivityEntity[size];
        }
    };
}
