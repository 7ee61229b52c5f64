/*
 * Describes one voucher as seventeen strings, a list of VoucherItemUseConditionEntity usage
 * conditions and an isOpen flag, and makes it Parcelable. VoucherEntity holds a list of these
 * vouchers. writeToParcel lays the values down in a fixed sequence and the Parcel constructor
 * reads them back in that same sequence, so the two must always be changed together.
 */
package asia.bluepay.client.business.module.voucher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import asia.bluepay.wallet.cashier.bean.VoucherItemUseConditionEntity;

import java.util.ArrayList;
import java.util.List;

public class VoucherItemEntity implements Parcelable {


    /**
     * Starts false and travels through the Parcel as its last value, a single byte.
     */
    public boolean isOpen = false;

    public String cardId;
    public String cardType;
    public String cardDes;
    public String cardName;
    public String amount;
    public String amountDes;
    public String tapName;
    public String expired_time;
    public String create_time;
    public String redirect_activity;
    public String redirect_title;
    public String detailHeader;
    public String detailFoot;
    public String detailTitle;
    public String detailStatusIcon;
    public String voucherStatus;
    public String bankFlag;
    /**
     * Filled by setUsageCondition or by the Parcel constructor. The getter hands out the stored
     * list itself, so changes made by callers show up here.
     */
    public List<VoucherItemUseConditionEntity> usageCondition;
    public String getAmount() {
        return amount;
    }

    public String getAmountDes() {
        return amountDes;
    }

    public String getBankFlag() {
        return bankFlag;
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

    public String getCardType() {
        return cardType;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDetailFoot() {
        return detailFoot;
    }

    public String getDetailHeader() {
        return detailHeader;
    }

    public String getDetailStatusIcon() {
        return detailStatusIcon;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public String getRedirect_activity() {
        return redirect_activity;
    }

    public String getRedirect_title() {
        return redirect_title;
    }

    public String getTapName() {
        return tapName;
    }

    public List<VoucherItemUseConditionEntity> getUsageCondition() {
        return usageCondition;
    }

    public String getVoucherStatus() {
        return voucherStatus;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountDes(String amountDes) {
        this.amountDes = amountDes;
    }

    public void setBankFlag(String bankFlag) {
        this.bankFlag = bankFlag;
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

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDetailFoot(String detailFoot) {
        this.detailFoot = detailFoot;
    }

    public void setDetailHeader(String detailHeader) {
        this.detailHeader = detailHeader;
    }

    public void setDetailStatusIcon(String detailStatusIcon) {
        this.detailStatusIcon = detailStatusIcon;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    /**
     * The only accessor for isOpen; there is no matching getter, so readers use the public field.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRedirect_activity(String redirect_activity) {
        this.redirect_activity = redirect_activity;
    }

    public void setRedirect_title(String redirect_title) {
        this.redirect_title = redirect_title;
    }

    public void setTapName(String tapName) {
        this.tapName = tapName;
    }

    public void setUsageCondition(List<VoucherItemUseConditionEntity> usageCondition) {
        this.usageCondition = usageCondition;
    }

    public void setVoucherStatus(String voucherStatus) {
        this.voucherStatus = voucherStatus;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seventeen strings in this order: cardId, cardType, cardName, cardDes, amount,
     * amountDes, tapName, expired_time, create_time, redirect_activity, redirect_title,
     * detailHeader, detailTitle, detailFoot, detailStatusIcon, voucherStatus, bankFlag. Here
     * cardName comes before cardDes and detailTitle before detailFoot, unlike in the field
     * declarations.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardId);
        dest.writeString(cardType);
        dest.writeString(cardName);
        dest.writeString(cardDes);
        dest.writeString(amount);
        dest.writeString(amountDes);
        dest.writeString(tapName);
        dest.writeString(expired_time);
        dest.writeString(create_time);
        dest.writeString(redirect_activity);
        dest.writeString(redirect_title);
        dest.writeString(detailHeader);
        dest.writeString(detailTitle);
        dest.writeString(detailFoot);
        dest.writeString(detailStatusIcon);
        dest.writeString(voucherStatus);
        dest.writeString(bankFlag);
        // Writes the condition list with the Parcel's generic list writing, which records each
        // element with its own type tag rather than using a fixed CREATOR.
        dest.writeList(usageCondition);
        // Encodes isOpen as 1 for true and 0 for false.
        dest.writeByte((byte) (isOpen? 0x01:0x00));
    }

    /**
     * Leaves every field null except isOpen, which stays false.
     */
    public VoucherItemEntity() {
    }

    /**
     * Rebuilds the voucher in the exact order writeToParcel used. Because most values are plain
     * strings, a misordered read would not fail; it would shift values into the wrong fields, for
     * example cardName receiving the description.
     */
    public VoucherItemEntity(Parcel in) {
        this.cardId = in.readString();
        this.cardType = in.readString();
        this.cardName = in.readString();
        this.cardDes = in.readString();
        this.amount = in.readString();
        this.amountDes = in.readString();
        this.tapName = in.readString();
        this.expired_time = in.readString();
        this.create_time = in.readString();
        this.redirect_activity = in.readString();
        this.redirect_title = in.readString();
        this.detailHeader = in.readString();
        this.detailTitle = in.readString();
        this.detailFoot = in.readString();
        this.detailStatusIcon = in.readString();
        this.voucherStatus = in.readString();
        this.bankFlag = in.readString();
        // readList adds into an existing list, so a fresh ArrayList is created first. The class
        // loader of VoucherItemUseConditionEntity is passed so the tagged elements can be
        // recreated.
        this.usageCondition = new ArrayList<>();
        in.readList(usageCondition,VoucherItemUseConditionEntity.class.getClassLoader());
        // Any non-zero byte counts as true, so the 1 written for an open voucher comes back as
        // true and 0 comes back as false.
        this.isOpen = in.readByte()!=0x00;
    }

    /**
     * Lets Android rebuild a VoucherItemEntity, or an array of them, from a Parcel by delegating
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<VoucherItemEntity> CREATOR = new Parcelable.Creator<VoucherItemEntity>() {
        @Override
        public VoucherItemEntity createFromParcel(Parcel source) {
            return new VoucherItemEntity(source);
        }

        @Override
        public VoucherItemEntity[] newArray(int size) {
            return new VoucherItemEntity[size];
        }
    };
}
