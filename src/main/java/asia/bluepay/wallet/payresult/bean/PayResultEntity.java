/*
 * Models a payment result as strings plus optional data for a password-free payment prompt, and
 * moves it between components as a Parcelable. The outer writeToParcel and the Parcel constructor
 * share one fixed order. The nested FreePaymentShowData is written and read inline after a
 * presence flag rather than through its own CREATOR. The string constants hold code values that
 * callers match against fields with equals.
 */
package asia.bluepay.wallet.payresult.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class PayResultEntity implements Parcelable {

    /**
     * These are String constants, so matching them against a field needs equals rather than ==.
     */
    public static final String PayStateSuccess = "200";
    public static final String PayStatePaying = "831";
    public String status;
    public String walletStatusMsg;
    public String resultPageType;
    public String originPrice;
    public String netPrice;
    public String payPrice;
    public String randomReduction;
    public String shoppingId;

    public String payinnerId;

    public String pay_status;

    public String des_encrypt;

    public String inquire_password_free_pay;// 是否需要询问免密支付（1:显示，0:不显示）

    public String password_free_pay_amount;

    public String paymentChannel;

    /**
     * Null when no prompt data is present; the parcel records that case with a 0 flag.
     */
    public FreePaymentShowData password_free_pay_show;

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    /**
     * Zero: no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The order is fixed: fourteen strings, status first and paymentChannel last, then the
     * free-payment dialog data behind a presence flag. Reordering one
     * side without the other silently shifts every later field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.walletStatusMsg);
        dest.writeString(this.resultPageType);
        dest.writeString(this.originPrice);
        dest.writeString(this.netPrice);
        dest.writeString(this.payPrice);
        dest.writeString(this.randomReduction);
        dest.writeString(this.shoppingId);
        dest.writeString(this.payinnerId);
        dest.writeString(this.pay_status);
        dest.writeString(this.des_encrypt);
        dest.writeString(this.inquire_password_free_pay);
        dest.writeString(this.password_free_pay_amount);
        dest.writeString(this.paymentChannel);
        // The int flag tells the reader whether the nested block follows: 1 means four more
        // strings, 0 means nothing.
        dest.writeInt(this.password_free_pay_show != null ? 1 : 0);
        if (this.password_free_pay_show != null) {
            this.password_free_pay_show.writeToParcel(dest, flags);
        }
    }

    public PayResultEntity() {
    }

    public PayResultEntity(Parcel in) {
        this.status = in.readString();
        this.walletStatusMsg = in.readString();
        this.resultPageType = in.readString();
        this.originPrice = in.readString();
        this.netPrice = in.readString();
        this.payPrice = in.readString();
        this.randomReduction = in.readString();
        this.shoppingId = in.readString();
        this.payinnerId = in.readString();
        this.pay_status = in.readString();
        this.des_encrypt = in.readString();
        this.inquire_password_free_pay = in.readString();
        this.password_free_pay_amount = in.readString();
        this.paymentChannel = in.readString();
        // Any non-zero flag reads the four nested strings; with 0 the field stays null.
        if (in.readInt() != 0) {
            // FreePaymentShowData is an inner, non-static class, so this call binds the new object
            // to the entity being built.
            this.password_free_pay_show = new FreePaymentShowData(in);
        }
    }

    public static final Parcelable.Creator<PayResultEntity> CREATOR = new Parcelable.Creator<PayResultEntity>() {
        @Override
        public PayResultEntity createFromParcel(Parcel source) {
            return new PayResultEntity(source);
        }

        @Override
        public PayResultEntity[] newArray(int size) {
            return new PayResultEntity[size];
        }
    };


    /**
     * 免密支付弹窗的显示数据
     */
    @Keep
    public class FreePaymentShowData implements Parcelable {
        // 标题
        public String title;

        // 按钮文案
        public String confirm;

        // 提示语
        public String tips;

        public String pay_type;

        /**
         * Reads title, confirm, tips and pay_type in the order writeToParcel below writes them;
         * the outer entity calls this directly after reading its own fields.
         */
        public FreePaymentShowData(Parcel in) {
            title = in.readString();
            confirm = in.readString();
            tips = in.readString();
            pay_type = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(confirm);
            dest.writeString(tips);
            dest.writeString(pay_type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final Creator<FreePaymentShowData> CREATOR = new Creator<FreePaymentShowData>() {
            @Override
            public FreePaymentShowData createFromParcel(Parcel in) {
                return new FreePaymentShowData(in);
            }

            @Override
            public FreePaymentShowData[] newArray(int size) {
                return new FreePaymentShowData[size];
            }
        };
    }

    // 需要询问免密支付时，是否显示
    public static final String INQUIRE_PASSWORD_FREE_PAY_SHOW = "1";

    /**
     * Value of inquire_password_free_pay meaning the prompt is not shown, the opposite of
     * INQUIRE_PASSWORD_FREE_PAY_SHOW.
     */
    public static final String INQUIRE_PASSWORD_FREE_PAY_NO_SHOW = "0";
}
