/*
 * Describes one payment channel, as found in PayTypeInfo's payment_channel list. Its strings cover
 * display text, fees, card and channel data, and password-free and binding state, and twenty-one
 * of them pass through a Parcel. writeToParcel and the Parcel constructor share one order of those
 * twenty-one strings, which differs from the declaration order. Instances come from the
 * no-argument constructor plus setters, from the fifteen-argument constructor, or from CREATOR.
 */
package asia.bluepay.wallet.cashier.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class PayTypeItem implements Parcelable {

    public String balance;
    public String paytype_icon;
    public String paytype_name;
    public String paytype_des;
    public String bank_bd_id;
    public String default_flag;
    public String poundage;
    public String paytype_supplement;
    public String dataSource;
    public String cardType;
    public String creditCardChannel;
    public String channel_type;
    public String pwdType;
    public String virtual;
    public String bind;
    public String password_free_pay;

    public String usage_desc;
    public String charge_desc;
    public String top_up_tip;
    public String tip;
    public String buyer_channel_type;
    // 是否热门
    public String hotFlag;

    /**
     * Kept as a string, not a boolean, so it holds whatever text the source supplied.
     */
    public String isNetBankPay;

    public String getCardType() {
        return cardType;
    }

    public String getChannel_type() {
        return channel_type;
    }

    public String getCreditCardChannel() {
        return creditCardChannel;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getIsNetBankPay() {
        return isNetBankPay;
    }

    public String getPaytype_supplement() {
        return paytype_supplement;
    }

    /**
     * The field is declared just below; Java lets a method use a field declared later in the
     * class.
     */
    public String getPoundage_title() {
        return poundage_title;
    }

    public String poundage_title;

    public String getTop_up_tip() {
        return top_up_tip;
    }

    public String getUsage_desc() {
        return usage_desc;
    }

    public void setBank_bd_id(String bank_bd_id) {
        this.bank_bd_id = bank_bd_id;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public void setCreditCardChannel(String creditCardChannel) {
        this.creditCardChannel = creditCardChannel;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDefault_flag(String default_flag) {
        this.default_flag = default_flag;
    }

    public void setIsNetBankPay(String isNetBankPay) {
        this.isNetBankPay = isNetBankPay;
    }

    public void setPaytype_supplement(String paytype_supplement) {
        this.paytype_supplement = paytype_supplement;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // 将你的对象序列化为一个Parcel对象
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twenty-one strings in a fixed order. virtual is written before pwdType and payPrice
        // comes near the end, unlike the declaration order, and the Parcel constructor must mirror
        // every position.
        dest.writeString(paytype_icon);
        dest.writeString(paytype_name);
        dest.writeString(paytype_des);
        dest.writeString(bank_bd_id);
        dest.writeString(default_flag);
        dest.writeString(poundage);
        dest.writeString(paytype_supplement);
        dest.writeString(dataSource);
        dest.writeString(cardType);
        dest.writeString(creditCardChannel);
        dest.writeString(channel_type);
        dest.writeString(virtual);
        dest.writeString(pwdType);
        dest.writeString(usage_desc);
        dest.writeString(charge_desc);
        dest.writeString(tip);
        dest.writeString(buyer_channel_type);
        dest.writeString(payPrice);
        dest.writeString(password_free_pay);
        dest.writeString(bind);
        dest.writeString(hotFlag);
    }

    // 实例化静态内部对象CREATOR实现接口Parcelable.Creator
    public static final Parcelable.Creator<PayTypeItem> CREATOR =
            new Parcelable.Creator<PayTypeItem>() {
                // 将Parcel对象反序列化为PayTypeItem
                @Override
                public PayTypeItem createFromParcel(Parcel source) {
                    return new PayTypeItem(source);
                }

                @Override
                public PayTypeItem[] newArray(int size) {
                    return new PayTypeItem[size];
                }
            };

    /**
     * Leaves every field null, for callers that fill the object through setters or direct field
     * access.
     */
    public PayTypeItem() {
    }

    // 由Parcel创建实例
    public PayTypeItem(Parcel source) {
        // Reads the same twenty-one strings in write order; a null written for any field comes
        // back null.
        paytype_icon = source.readString();
        paytype_name = source.readString();
        paytype_des = source.readString();
        bank_bd_id = source.readString();
        default_flag = source.readString();
        poundage = source.readString();
        paytype_supplement = source.readString();
        dataSource = source.readString();
        cardType = source.readString();
        creditCardChannel = source.readString();
        channel_type = source.readString();
        virtual = source.readString();
        pwdType = source.readString();
        usage_desc = source.readString();
        charge_desc = source.readString();
        tip = source.readString();
        buyer_channel_type = source.readString();
        payPrice = source.readString();
        password_free_pay = source.readString();
        bind = source.readString();
        hotFlag = source.readString();
    }

    /**
     * String values named for the password-free switch. Closed is "-1", not "0", so compare
     * against these constants with equals.
     */
    public static final String PSW_FREE_CLOSE = "-1";
    public static final String PSW_FREE_OPEN = "1";

    /**
     * Declared here among the constants but parceled like the other fields, written right after
     * buyer_channel_type.
     */
    public String payPrice;
    public static final String HAVE_DANA_BOUND = "1";
    public static final String HAVE_NOT_DANA_BOUND = "0";

    /**
     * The parameters follow the first fifteen positions of the Parcel order, from paytype_icon to
     * charge_desc. The other ten string fields, such as tip, payPrice, bind and hotFlag, stay null
     * until they are set.
     */
    public PayTypeItem(String paytype_icon, String paytype_name, String paytype_des, String bank_bd_id, String default_flag, String poundage,
                       String paytype_supplement, String dataSource, String cardType, String creditCardChannel, String channel_type, String virtual,
                       String pwdType, String usage_desc, String charge_desc) {
        this.paytype_icon = paytype_icon;
        this.paytype_name = paytype_name;
        this.paytype_des = paytype_des;
        this.bank_bd_id = bank_bd_id;
        this.default_flag = default_flag;
        this.poundage = poundage;
        this.paytype_supplement = paytype_supplement;
        this.dataSource = dataSource;
        this.cardType = cardType;
        this.creditCardChannel = creditCardChannel;
        this.channel_type = channel_type;
        this.virtual = virtual;
        this.pwdType = pwdType;

        this.usage_desc = usage_desc;
        this.charge_desc = charge_desc;
    }
}
