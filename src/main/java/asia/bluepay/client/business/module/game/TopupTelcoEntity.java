/*
 * Gson-mapped topup telco response. SerializedName binds each JSON key to an m-prefixed field, and
 * the class adds plain getters and setters plus Parcelable support. writeToParcel and the Parcel
 * constructor walk the same sequence: status, bank flag, first flag, first flag discount, item
 * list, type, and then first flag discount a second time. The constructor reads that second value
 * back into mFirstFlagDiscount, which keeps the two sides aligned. Moving or removing either copy
 * on one side alone would shift every later read.
 */
package asia.bluepay.client.business.module.game;

import android.os.Parcel;
import android.os.Parcelable;

import asia.bluepay.client.business.module.main.topup.bean.TopupTelcoListItemEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopupTelcoEntity implements Parcelable {

    @SerializedName("status")
    public String mStatus;
    @SerializedName("bank_flag")
    public String mBankFlag;
    @SerializedName("first_flag")
    public String mFirstFlag;
    @SerializedName("first_flag_discount")
    public String mFirstFlagDiscount;
    @SerializedName("telco")
    public List<TopupTelcoListItemEntity> mTopupTelcoListItemEntities;
    @SerializedName("type")
    public String mType;

    public String getBankFlag() {
        return mBankFlag;
    }

    public String getFirstFlag() {
        return mFirstFlag;
    }

    public String getFirstFlagDiscount() {
        return mFirstFlagDiscount;
    }

    public String getStatus() {
        return mStatus;
    }

    /**
     * Returns the list itself rather than a copy, so changes made by callers show up in this
     * entity.
     */
    public List<TopupTelcoListItemEntity> getTopupTelcoListItemEntities() {
        return mTopupTelcoListItemEntities;
    }

    public String getType() {
        return mType;
    }

    public void setBankFlag(String bankFlag) {
        mBankFlag = bankFlag;
    }

    public void setFirstFlag(String firstFlag) {
        mFirstFlag = firstFlag;
    }

    public void setFirstFlagDiscount(String firstFlagDiscount) {
        mFirstFlagDiscount = firstFlagDiscount;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setTopupTelcoListItemEntities(List<TopupTelcoListItemEntity> topupTelcoListItemEntities) {
        mTopupTelcoListItemEntities = topupTelcoListItemEntities;
    }

    public void setType(String type) {
        mType = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mStatus);
        dest.writeString(this.mBankFlag);
        dest.writeString(this.mFirstFlag);
        dest.writeString(this.mFirstFlagDiscount);
        // writeTypedList writes each element through its own writeToParcel.
        dest.writeTypedList(this.mTopupTelcoListItemEntities);
        dest.writeString(this.mType);
        dest.writeString(this.mFirstFlagDiscount);
    }

    public TopupTelcoEntity() {
    }

    public TopupTelcoEntity(Parcel in) {
        this.mStatus = in.readString();
        this.mBankFlag = in.readString();
        this.mFirstFlag = in.readString();
        this.mFirstFlagDiscount = in.readString();
        this.mTopupTelcoListItemEntities = in.createTypedArrayList(TopupTelcoListItemEntity.CREATOR);
        this.mType = in.readString();
        // Reads the discount value written last by writeToParcel. It comes from the same field, so
        // it overwrites the earlier read with an equal string.
        this.mFirstFlagDiscount = in.readString();
    }

    /**
     * Rebuilds entities through the Parcel constructor when they are taken from a Bundle or
     * Intent.
     */
    public static final Parcelable.Creator<TopupTelcoEntity> CREATOR = new Parcelable.Creator<TopupTelcoEntity>() {
        @Override
        public TopupTelcoEntity createFromParcel(Parcel source) {
            return new TopupTelcoEntity(source);
        }

        @Override
        public TopupTelcoEntity[] newArray(int size) {
            return new TopupTelcoEntity[size];
        }
    };
}
