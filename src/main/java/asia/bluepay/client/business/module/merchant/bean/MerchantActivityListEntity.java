/*
 * Parcelable value for one promotion entry, made of seven strings: total amount, promotion amount,
 * credit, activity id and name, discount level id and a flag. Writing and reading follow the
 * identical field order, and CREATOR builds instances from a Parcel through the matching
 * constructor. MerchantActivityEntity carries a list of these and relies on this CREATOR to
 * rebuild them.
 */
package asia.bluepay.client.business.module.merchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchantActivityListEntity implements Parcelable {

    public String totalAmount;
    public String promotionAmount;
    public String credit;
    public String activityId;
    public String activityName;
    public String discountLevelId;
    /**
     * The "2" default applies only to the no-argument constructor; the Parcel constructor
     * overwrites it with whatever was written, which may be null.
     */
    public String flag = "2";

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getCredit() {
        return credit;
    }

    public String getDiscountLevelId() {
        return discountLevelId;
    }

    public String getFlag() {
        return flag;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setDiscountLevelId(String discountLevelId) {
        this.discountLevelId = discountLevelId;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as plain strings in a fixed sequence with no keys, so swapping two
        // lines here or in the Parcel constructor silently exchanges their values instead of
        // failing.
        dest.writeString(this.totalAmount);
        dest.writeString(this.promotionAmount);
        dest.writeString(this.credit);
        dest.writeString(this.activityId);
        dest.writeString(this.activityName);
        dest.writeString(this.discountLevelId);
        // flag is written last, so it must also be read last in the Parcel constructor below.
        dest.writeString(this.flag);
    }

    public MerchantActivityListEntity() {
    }

    public MerchantActivityListEntity(Parcel in) {
        this.totalAmount = in.readString();
        this.promotionAmount = in.readString();
        this.credit = in.readString();
        this.activityId = in.readString();
        this.activityName = in.readString();
        this.discountLevelId = in.readString();
        this.flag = in.readString();
    }

    public static final Parcelable.Creator<MerchantActivityListEntity> CREATOR = new Parcelable.Creator<MerchantActivityListEntity>() {
        @Override
        public MerchantActivityListEntity createFromParcel(Parcel source) {
            return new MerchantActivityListEntity(source);
        }

        @Override
        public MerchantActivityListEntity[] newArray(int size) {
            return new MerchantActivityListEntity[size];
        }
    };
}
