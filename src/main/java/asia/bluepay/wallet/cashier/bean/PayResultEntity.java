/*
 * Holds the outcome of a payment: a status code, prices, ids, des_encrypt, a pay status and
 * password-free-payment settings. Thirteen of its strings go through a Parcel. writeToParcel and
 * the Parcel constructor handle them in one shared order that differs from the declaration order,
 * and that order is the contract between the two. The nested FreePaymentShowData carries four
 * strings for a password-free prompt and parcels them the same way.
 */
package asia.bluepay.wallet.cashier.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class PayResultEntity implements Parcelable {

    /**
     * 支付成功的状态码
     */
    public static final String PayStateSuccess = "200";
    /**
     * 支付中的状态码
     */
    public static final String PayStatePaying = "831";

    /**
     * String values named for inquire_password_free_pay; because they are strings, they have to be
     * compared with equals.
     */
    public static final String INQUIRE_PASSWORD_FREE_PAY_SHOW = "1";
    public static final String INQUIRE_PASSWORD_FREE_PAY_NO_SHOW = "0";

    /**
     * All amounts are kept as strings exactly as received; nothing here parses or checks them.
     */
    public String status, originPrice, randomReduction, netPrice, shoppingId, payinnerId, des_encrypt;
    public String pay_status;
    public String payPrice;

    public String inquire_password_free_pay;
    public String resultPageType;
    public FreePaymentShowData password_free_pay_show;
    public String password_free_pay_amount;
    public String walletStatusMsg;

    public PayResultEntity() {}

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    // 将你的对象序列化为一个Parcel对象
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: status, walletStatusMsg and resultPageType come first,
        // then prices, ids and the password-free fields. The constructor below must read in the
        // same sequence.
        dest.writeString(status);
        dest.writeString(walletStatusMsg);
        dest.writeString(resultPageType);
        dest.writeString(originPrice);
        dest.writeString(netPrice);
        dest.writeString(payPrice);
        dest.writeString(randomReduction);
        dest.writeString(shoppingId);
        dest.writeString(payinnerId);
        dest.writeString(pay_status);
        dest.writeString(des_encrypt);
        dest.writeString(inquire_password_free_pay);
        dest.writeString(password_free_pay_amount);
    }

    // 实例化静态内部对象CREATOR实现接口Parcelable.Creator
    public static final Parcelable.Creator<PayResultEntity> CREATOR =
            new Parcelable.Creator<PayResultEntity>() {
                // 将Parcel对象反序列化为PayResultEntity
                @Override
                public PayResultEntity createFromParcel(Parcel source) {
                    return new PayResultEntity(source);
                }

                @Override
                public PayResultEntity[] newArray(int size) {
                    return new PayResultEntity[size];
                }
            };

    // 由Parcel创建实例
    public PayResultEntity(Parcel source) {
        // Each read takes the next string in write order; reading one field too many or too few
        // shifts every later value.
        status = source.readString();
        walletStatusMsg = source.readString();
        resultPageType = source.readString();
        originPrice = source.readString();
        netPrice = source.readString();
        payPrice = source.readString();
        randomReduction = source.readString();
        shoppingId = source.readString();
        payinnerId = source.readString();
        pay_status = source.readString();
        des_encrypt = source.readString();
        inquire_password_free_pay = source.readString();
        password_free_pay_amount = source.readString();
    }

    /**
     * Inner class with its own Parcel layout of title, confirm, tips and pay_type, in that order.
     */
    @Keep
    public class FreePaymentShowData implements Parcelable {

        public String title;
        public String confirm;
        public String tips;
        public String pay_type;

        @Override
        public int describeContents() {
            return 0;
        }

        // 将你的对象序列化为一个Parcel对象
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the FreePaymentShowData Parcel constructor, which reads the
            // same four strings in this order.
            dest.writeString(title);
            dest.writeString(confirm);
            dest.writeString(tips);
            dest.writeString(pay_type);
        }

        public final Parcelable.Creator<FreePaymentShowData> CREATOR = new Parcelable.Creator<FreePaymentShowData>() {

            @Override
            public FreePaymentShowData createFromParcel(Parcel in) {
                return new FreePaymentShowData(in);
            }

            @Override
            public FreePaymentShowData[] newArray(int size) {
                return new FreePaymentShowData[size];
            }
        };

        public FreePaymentShowData(Parcel in) {
            title = in.readString();
            confirm = in.readString();
            tips = in.readString();
            pay_type = in.readString();
        }
    }

}
