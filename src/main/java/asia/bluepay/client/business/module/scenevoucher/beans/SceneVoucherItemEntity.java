/*
 * Models one voucher as 21 string fields, each mapped by Gson to the JSON key of the same name and
 * initialised to "". The scene voucher views read discountDes for tip text, cardNote for the
 * description line, cardNo as the selected card number, and flag, where "1" marks the entry to
 * preselect. The Parcel constructor and writeToParcel handle all 21 fields in one fixed order, so
 * an instance can be passed between Android components.
 */
package asia.bluepay.client.business.module.scenevoucher.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SceneVoucherItemEntity implements Parcelable {
    /**
     * Shown in the tip text of both selection views when this voucher is selected.
     */
    @SerializedName("discountDes")
    public String discountDes = "";

    @SerializedName("amount")
    public String amount = "";

    @SerializedName("amountDes")
    public String amountDes = "";

    @SerializedName("discountType")
    public String discountType = "";

    @SerializedName("capValues")
    public String capValues = "";

    @SerializedName("limitPay")
    public String limitPay = "";

    @SerializedName("fullReduction")
    public String fullReduction = "";

    @SerializedName("maxAmount")
    public String maxAmount = "";

    /**
     * Exposed by the views as the selected card number.
     */
    @SerializedName("cardNo")
    public String cardNo = "";

    @SerializedName("forMsisdnFlag")
    public String forMsisdnFlag = "";

    @SerializedName("cardId")
    public String cardId = "";

    @SerializedName("expiredTime")
    public String expiredTime = "";

    @SerializedName("createTime")
    public String createTime = "";

    @SerializedName("cardType")
    public String cardType = "";

    @SerializedName("cardName")
    public String cardName = "";

    @SerializedName("cardDes")
    public String cardDes = "";

    /**
     * The field and the JSON key are named tapName, while its accessors are getTabName and
     * setTabName.
     */
    @SerializedName("tapName")
    public String tapName = "";

    /**
     * The views preselect the first voucher whose value is "1"; any other value, including empty,
     * is not preselected.
     */
    @SerializedName("flag")
    public String flag = "";

    /**
     * Shown as the description line under the tip bar; an empty note hides that line.
     */
    @SerializedName("cardNote") // 券的描述
    public String cardNote = "";

    @SerializedName("showAmount")
    public String showAmount = "";

    @SerializedName("lowerLimitDesc")
    public String lowerLimitDesc = "";

    /**
     * The "" initializers run first and are then replaced by each readString, so a field written
     * as null comes back as null. The reads follow writeToParcel field by field, and the two lists
     * must keep the same order.
     */
    public SceneVoucherItemEntity(Parcel in) {
        discountDes = in.readString();
        amount = in.readString();
        amountDes = in.readString();
        discountType = in.readString();
        capValues = in.readString();
        limitPay = in.readString();
        fullReduction = in.readString();
        maxAmount = in.readString();
        cardNo = in.readString();
        forMsisdnFlag = in.readString();
        cardId = in.readString();
        expiredTime = in.readString();
        createTime = in.readString();
        cardType = in.readString();
        cardName = in.readString();
        cardDes = in.readString();
        tapName = in.readString();
        flag = in.readString();
        cardNote = in.readString();
        showAmount = in.readString();
        lowerLimitDesc = in.readString();
    }

    /**
     * SceneVoucherEntity uses this to rebuild its item list from a parcel.
     */
    public static final Creator<SceneVoucherItemEntity> CREATOR = new Creator<SceneVoucherItemEntity>() {
        @Override
        public SceneVoucherItemEntity createFromParcel(Parcel in) {
            return new SceneVoucherItemEntity(in);
        }

        @Override
        public SceneVoucherItemEntity[] newArray(int size) {
            return new SceneVoucherItemEntity[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getAmountDes() {
        return amountDes;
    }

    public String getCapValues() {
        return capValues;
    }

    public String getCardDes() {
        return cardDes;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    /**
     * Returned as-is, so it may be null after unparcelling; the views' card-number getters turn
     * null into "".
     */
    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiscountDes() {
        return discountDes;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    /**
     * Compared by the views with "1".equals, so a null value counts as not flagged.
     */
    public String getFlag() {
        return flag;
    }

    public String getForMsisdnFlag() {
        return forMsisdnFlag;
    }

    public String getFullReduction() {
        return fullReduction;
    }

    public String getLimitPay() {
        return limitPay;
    }

    public String getLowerLimitDesc() {
        return lowerLimitDesc;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    /**
     * Reads the tapName field.
     */
    public String getTabName() {
        return tapName;
    }

    /**
     * The m prefix appears only in the accessor name; the method returns the cardNote field.
     */
    public String getmCardNote() {
        return cardNote;
    }

    /**
     * Returns the showAmount field; the m prefix belongs only to the accessor name.
     */
    public String getmShowAmount() {
        return showAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountDes(String amountDes) {
        this.amountDes = amountDes;
    }

    public void setCapValues(String capValues) {
        this.capValues = capValues;
    }

    public void setCardDes(String cardDes) {
        this.cardDes = cardDes;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiscountDes(String discountDes) {
        this.discountDes = discountDes;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setForMsisdnFlag(String forMsisdnFlag) {
        this.forMsisdnFlag = forMsisdnFlag;
    }

    public void setFullReduction(String fullReduction) {
        this.fullReduction = fullReduction;
    }

    public void setLimitPay(String limitPay) {
        this.limitPay = limitPay;
    }

    public void setLowerLimitDesc(String lowerLimitDesc) {
        this.lowerLimitDesc = lowerLimitDesc;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    /**
     * Writes the tapName field.
     */
    public void setTabName(String tabName) {
        this.tapName = tabName;
    }

    /**
     * Sets the note that the views show under the tip text.
     */
    public void setmCardNote(String cardNote) {
        this.cardNote = cardNote;
    }

    public void setmShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(discountDes);
        dest.writeString(amount);
        dest.writeString(amountDes);
        dest.writeString(discountType);
        dest.writeString(capValues);
        dest.writeString(limitPay);
        dest.writeString(fullReduction);
        dest.writeString(maxAmount);
        dest.writeString(cardNo);
        dest.writeString(forMsisdnFlag);
        dest.writeString(cardId);
        dest.writeString(expiredTime);
        dest.writeString(createTime);
        dest.writeString(cardType);
        dest.writeString(cardName);
        dest.writeString(cardDes);
        dest.writeString(tapName);
        dest.writeString(flag);
        dest.writeString(cardNote);
        dest.writeString(showAmount);
        // lowerLimitDesc is the last value both written and read, so a new field appended here
        // must also be read last.
        dest.writeString(lowerLimitDesc);
    }
}
