/*
 * Models one scene voucher as Gson-mapped string fields plus one int, and flattens it into a
 * Parcel so it can travel inside SceneVoucherEntity lists or on its own. Each field is public and
 * also has a plain getter and setter. The Parcel constructor and writeToParcel must stay in
 * lockstep: twenty-one strings, one int, then two strings, in an order that differs from the
 * declaration order. Any field added on one side has to be added at the same position on the
 * other, or every value after it lands in the wrong field.
 */
package asia.bluepay.wallet.service.voucher;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SceneVoucherItemEntity implements Parcelable {

    /**
     * String fields start as empty strings, but the Parcel constructor replaces every one, so a
     * field written as null comes back null rather than empty.
     */
    @SerializedName("discountDes")
    public String mDiscountDes = "";

    @SerializedName("amount")
    public String mAmount = "";

    @SerializedName("amountDes")
    public String mAmountDes = "";

    @SerializedName("discountType")
    public String mDiscountType = "";

    @SerializedName("capValues")
    public String mCapValues = "";

    @SerializedName("limitPay")
    public String mLimitPay = "";

    @SerializedName("fullReduction")
    public String mFullReduction = "";

    @SerializedName("maxAmount")
    public String mMaxAmount = "";

    @SerializedName("cardNo")
    public String mCardNo = "";

    @SerializedName("forMsisdnFlag")
    public String mForMsisdnFlag = "";

    @SerializedName("cardId")
    public String mCardId = "";

    @SerializedName("expiredTime")
    public String mExpiredTime = "";

    @SerializedName("createTime")
    public String mCreateTime = "";

    @SerializedName("cardType")
    public String mCardType = "";

    @SerializedName("cardName")
    public String mCardName = "";

    @SerializedName("cardDes")
    public String mCardDes = "";

    /**
     * The JSON key is tapName while the field and getter use TabName; changing the key text stops
     * this field from being read from the reply.
     */
    @SerializedName("tapName")
    public String mTabName = "";

    @SerializedName("flag")
    public String mFlag = "";

    @SerializedName("cardNote")
    public String mCardNote = "";

    @SerializedName("showAmount")
    public String mShowAmount = "";

    @SerializedName("lowerLimitDesc")
    public String mLowerLimitDesc = "";

    @SerializedName("couponTypeIcon")
    public String typeIcon;

    /**
     * No SerializedName, so under Gson's default naming the key is the field name itself; as an
     * int it is 0 when nothing sets it.
     */
    public int isNoOriginalPrice;

    /**
     * Filled from the couponDesc key, not a key matching the field name.
     */
    @SerializedName("couponDesc")
    public String warmingTips;

    public String getAmount() {
        return mAmount;
    }

    public String getAmountDes() {
        return mAmountDes;
    }

    public String getCapValues() {
        return mCapValues;
    }

    public String getCardDes() {
        return mCardDes;
    }

    public String getCardId() {
        return mCardId;
    }

    public String getCardName() {
        return mCardName;
    }

    public String getCardNo() {
        return mCardNo;
    }

    public String getCardType() {
        return mCardType;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public String getDiscountDes() {
        return mDiscountDes;
    }

    public String getDiscountType() {
        return mDiscountType;
    }

    public String getExpiredTime() {
        return mExpiredTime;
    }

    public String getFlag() {
        return mFlag;
    }

    public String getForMsisdnFlag() {
        return mForMsisdnFlag;
    }

    public String getFullReduction() {
        return mFullReduction;
    }

    public String getLimitPay() {
        return mLimitPay;
    }

    public String getLowerLimitDesc() {
        return mLowerLimitDesc;
    }

    public String getMaxAmount() {
        return mMaxAmount;
    }

    public String getTabName() {
        return mTabName;
    }

    public String getmCardNote() {
        return mCardNote;
    }

    public String getmShowAmount() {
        return mShowAmount;
    }

    /**
     * SceneVoucherEntity passes this creator to createTypedArrayList, so each list element is
     * rebuilt here through the Parcel constructor.
     */
    public static final Creator<SceneVoucherItemEntity> CREATOR =
            new Creator<SceneVoucherItemEntity>() {
                @Override
                public SceneVoucherItemEntity createFromParcel(Parcel in) {
                    return new SceneVoucherItemEntity(in);
                }

                @Override
                public SceneVoucherItemEntity[] newArray(int size) {
                    return new SceneVoucherItemEntity[size];
                }
            };

    public void setAmount(String mAmount) {
        this.mAmount = mAmount;
    }

    public void setAmountDes(String mAmountDes) {
        this.mAmountDes = mAmountDes;
    }

    public void setCapValues(String mCapValues) {
        this.mCapValues = mCapValues;
    }

    public void setCardDes(String mCardDes) {
        this.mCardDes = mCardDes;
    }

    public void setCardId(String mCardId) {
        this.mCardId = mCardId;
    }

    public void setCardName(String mCardName) {
        this.mCardName = mCardName;
    }

    public void setCardNo(String mCardNo) {
        this.mCardNo = mCardNo;
    }

    public void setCardType(String mCardType) {
        this.mCardType = mCardType;
    }

    public void setCreateTime(String mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    public void setDiscountDes(String mDiscountDes) {
        this.mDiscountDes = mDiscountDes;
    }

    public void setDiscountType(String mDiscountType) {
        this.mDiscountType = mDiscountType;
    }

    public void setExpiredTime(String mExpiredTime) {
        this.mExpiredTime = mExpiredTime;
    }

    public void setFlag(String mFlag) {
        this.mFlag = mFlag;
    }

    public void setForMsisdnFlag(String mForMsisdnFlag) {
        this.mForMsisdnFlag = mForMsisdnFlag;
    }

    public void setFullReduction(String mFullReduction) {
        this.mFullReduction = mFullReduction;
    }

    public void setLimitPay(String mLimitPay) {
        this.mLimitPay = mLimitPay;
    }

    public void setLowerLimitDesc(String mLowerLimitDesc) {
        this.mLowerLimitDesc = mLowerLimitDesc;
    }

    public void setMaxAmount(String mMaxAmount) {
        this.mMaxAmount = mMaxAmount;
    }

    /**
     * The parameter is named tapName after the JSON key, but it sets mTabName.
     */
    public void setTabName(String tapName) {
        this.mTabName = tapName;
    }

    public void setmCardNote(String mCardNote) {
        this.mCardNote = mCardNote;
    }

    public void setmShowAmount(String mShowAmount) {
        this.mShowAmount = mShowAmount;
    }

    /**
     * Only constructor in the class. Reads fields in the same sequence writeToParcel writes them;
     * for example typeIcon, declared before isNoOriginalPrice, is read last because it was written
     * last.
     */
    public SceneVoucherItemEntity(Parcel in) {
        mDiscountDes = in.readString();
        mAmount = in.readString();
        mAmountDes = in.readString();
        mDiscountType = in.readString();
        mCapValues = in.readString();
        mLimitPay = in.readString();
        mFullReduction = in.readString();
        mMaxAmount = in.readString();
        mCardNo = in.readString();
        mForMsisdnFlag = in.readString();
        mCardId = in.readString();
        mExpiredTime = in.readString();
        mCreateTime = in.readString();
        mCardType = in.readString();
        mCardName = in.readString();
        mCardDes = in.readString();
        mTabName = in.readString();
        mFlag = in.readString();
        mCardNote = in.readString();
        mShowAmount = in.readString();
        mLowerLimitDesc = in.readString();
        // The single int sits between the twenty-first and twenty-second strings; reading it with
        // readString would misalign it and every read after it.
        isNoOriginalPrice = in.readInt();
        warmingTips = in.readString();
        typeIcon = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    /**
     * Writes twenty-one strings, then isNoOriginalPrice, then warmingTips and typeIcon; a new
     * field must be written here and read at the same position in the constructor, or every later
     * field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDiscountDes);
        dest.writeString(mAmount);
        dest.writeString(mAmountDes);
        dest.writeString(mDiscountType);
        dest.writeString(mCapValues);
        dest.writeString(mLimitPay);
        dest.writeString(mFullReduction);
        dest.writeString(mMaxAmount);
        dest.writeString(mCardNo);
        dest.writeString(mForMsisdnFlag);
        dest.writeString(mCardId);
        dest.writeString(mExpiredTime);
        dest.writeString(mCreateTime);
        dest.writeString(mCardType);
        dest.writeString(mCardName);
        dest.writeString(mCardDes);
        dest.writeString(mTabName);
        dest.writeString(mFlag);
        dest.writeString(mCardNote);
        dest.writeString(mShowAmount);
        dest.writeString(mLowerLimitDesc);
        dest.writeInt(isNoOriginalPrice);
        dest.writeString(warmingTips);
        dest.writeString(typeIcon);
    }

    /**
     * isNoOriginalPrice is an int, not a String, so its accessors and Parcel calls use int and an
     * unset value reads as 0.
     */
    public int getIsNoOriginalPrice() {
        return isNoOriginalPrice;
    }

    public void setIsNoOriginalPrice(int isNoOriginalPrice) {
        this.isNoOriginalPrice = isNoOriginalPrice;
    }

    public String getWarmingTips() {
        return warmingTips;
    }

    public void setWarmingTips(String warmingTips) {
        this.warmingTips = warmingTips;
    }

    /**
     * typeIcon comes from the couponTypeIcon key and is the last value in the Parcel.
     */
    public String getTypeIcon() {
        return typeIcon;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }
}
