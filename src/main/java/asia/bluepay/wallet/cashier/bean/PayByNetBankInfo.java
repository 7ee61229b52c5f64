/*
 * Holds six strings for a net-bank payment: status, shopping and transaction ids, a secret, a pay
 * token and an HTTP code. It offers plain getters and setters and passes the six strings through a
 * Parcel. The only constructor reads from a Parcel, so a new instance comes from CREATOR reading
 * data that writeToParcel produced in the same field order.
 */
package asia.bluepay.wallet.cashier.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class PayByNetBankInfo implements Parcelable {

    public String status;
    public String shopping_id;
    public String trans_id;
    public String secret;
    public String paytoken;
    public String httpCode;

    /**
     * This is the only way to build an instance. The six reads must match the six writes in
     * writeToParcel one for one, status first and httpCode last.
     */
    public PayByNetBankInfo(Parcel source) {
        status = source.readString();
        shopping_id = source.readString();
        trans_id = source.readString();
        secret = source.readString();
        paytoken = source.readString();
        httpCode = source.readString();
    }

    /**
     * httpCode is kept as a string, so callers compare it as text rather than as a number.
     */
    public String getHttpCode() {
        return httpCode;
    }

    public String getPaytoken() {
        return paytoken;
    }

    public String getSecret() {
        return secret;
    }

    public String getShopping_id() {
        return shopping_id;
    }

    public String getStatus() {
        return status;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setPaytoken(String paytoken) {
        this.paytoken = paytoken;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setShopping_id(String shopping_id) {
        this.shopping_id = shopping_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // 将你的对象序列化为一个Parcel对象
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor; changing one side alone shifts every following
        // field.
        dest.writeString(status);
        dest.writeString(shopping_id);
        dest.writeString(trans_id);
        dest.writeString(secret);
        dest.writeString(paytoken);
        dest.writeString(httpCode);
    }

    // 实例化静态内部对象CREATOR实现接口Parcelable.Creator
    public static final Parcelable.Creator<PayByNetBankInfo> CREATOR =
            new Parcelable.Creator<PayByNetBankInfo>() {
                // 将Parcel对象反序列化为PayByNetBankInfo
                @Override
                public PayByNetBankInfo createFromParcel(Parcel source) {
                    return new PayByNetBankInfo(source);
                }

                @Override
                public PayByNetBankInfo[] newArray(int size) {
                    return new PayByNetBankInfo[size];
                }
            };


}
