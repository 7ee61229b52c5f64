/*
 * Describes one bound bank card. Gson fills its public string fields from the JSON keys named in
 * SerializedName, and the Parcelable methods copy all fourteen fields so a card can move between
 * Android components. writeToParcel and the Parcel constructor must list the fields in exactly the
 * same sequence, and that sequence differs from the declaration order. CREATOR is how
 * BankBindListEntity rebuilds each card from a parcel. Every value, flags and status included,
 * stays a raw string with no parsing or validation.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BankCardItemEntity implements Parcelable {

    @SerializedName("bankName")
    public String bankName;
    @SerializedName("account")
    public String account;
    /**
     * Gson matches on the annotation value, not the field name. The key string here is what ties
     * the field to the response.
     */
    @SerializedName("bank_bd_id")
    public String bankBdId;
    @SerializedName("cardType")
    public String cardType;
    @SerializedName("cardTypeName")
    public String cardTypeName;
    /**
     * Kept as the server's string and never turned into a boolean, so any check on it must compare
     * the text itself.
     */
    @SerializedName("default_flag")
    public String defaultFlag;
    @SerializedName("creditCardChannel")
    public String creditCardChannel;
    @SerializedName("icon_url")
    public String iconUrl;
    /**
     * Both icon variants are written last in the parcel, after dataSource, even though they are
     * declared next to iconUrl.
     */
    @SerializedName("icon_url_active")
    public String activeIconUrl;
    @SerializedName("icon_url_gray")
    public String inactiveIconUrl;

    @SerializedName("bg_url")
    public String bgUrl;
    @SerializedName("remark")
    public String remark;
    @SerializedName("bank_status")
    public String bankStatus;
    @SerializedName("data_source")
    public String dataSource;

    public String getAccount() {
        return account;
    }

    public String getActiveIconUrl() {
        return activeIconUrl;
    }

    public String getBankBdId() {
        return bankBdId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankStatus() {
        return bankStatus;
    }
    public String getBgUrl() {
        return bgUrl;
    }


    public String getCardType() {
        return cardType;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public String getCreditCardChannel() {
        return creditCardChannel;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInactiveIconUrl() {
        return inactiveIconUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setActiveIconUrl(String activeIconUrl) {
        this.activeIconUrl = activeIconUrl;
    }

    public void setBankBdId(String bankBdId) {
        this.bankBdId = bankBdId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankStatus(String bankStatus) {
        this.bankStatus = bankStatus;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public void setCreditCardChannel(String creditCardChannel) {
        this.creditCardChannel = creditCardChannel;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInactiveIconUrl(String inactiveIconUrl) {
        this.inactiveIconUrl = inactiveIconUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Writes all fourteen fields as strings in a fixed order that the Parcel constructor mirrors.
     * A null field is written as a null string and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankName);
        dest.writeString(account);
        dest.writeString(bankBdId);
        dest.writeString(cardType);
        dest.writeString(cardTypeName);
        dest.writeString(defaultFlag);
        dest.writeString(creditCardChannel);
        dest.writeString(iconUrl);
        dest.writeString(bgUrl);

        dest.writeString(remark);
        dest.writeString(bankStatus);
        dest.writeString(dataSource);
        // These two go at the end. A new field must be appended at the same position in both
        // methods rather than slotted in by declaration order.
        dest.writeString(activeIconUrl);
        dest.writeString(inactiveIconUrl);
    }


    /**
     * BankBindListEntity's createTypedArrayList uses this to rebuild cards. newArray only
     * allocates an empty array of the requested length.
     */
    public static final Creator<BankCardItemEntity> CREATOR = new Creator<BankCardItemEntity>() {
        @Override
        public BankCardItemEntity createFromParcel(Parcel in) {
            return new BankCardItemEntity(in);
        }

        @Override
        public BankCardItemEntity[] newArray(int size) {
            return new BankCardItemEntity[size];
        }
    };


    /**
     * Reads the fourteen strings back in write order: bankName through bgUrl, then remark,
     * bankStatus, dataSource, and finally the active and gray icon URLs.
     */
    public BankCardItemEntity(Parcel in) {
        bankName = in.readString();
        account = in.readString();
        bankBdId = in.readString();
        cardType = in.readString();
        cardTypeName = in.readString();
        defaultFlag = in.readString();
        creditCardChannel = in.readString();
        iconUrl = in.readString();
        bgUrl = in.readString();

        remark = in.readString();
        bankStatus = in.readString();
        dataSource = in.readString();
        activeIconUrl = in.readString();
        inactiveIconUrl = in.readString();
    }

    /**
     * Lets a card be built field by field through the setters, with every field starting null.
     * Gson also uses a no-argument constructor when one exists.
     */
    public BankCardItemEntity() {


    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


}
