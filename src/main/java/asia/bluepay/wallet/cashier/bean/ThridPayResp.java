/*
 * Serializable payment response of six string fields, each bound to its JSON key by Gson
 * @SerializedName so that Java renames do not change the wire names. Every field has a plain
 * getter and setter, and nothing is computed, validated or decoded here. The class declares no
 * serialVersionUID, so Java serialization derives one from the class shape, and adding or removing
 * a field breaks reading instances stored before the change.
 */
package asia.bluepay.wallet.cashier.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class ThridPayResp implements Serializable{

    @SerializedName("status")
    public String status;
    /**
     * A String even when numeric, so any status-code comparison needs parsing or string equality.
     */
    @SerializedName("httpCode")
    public String httpCode;
    @SerializedName("walletStatusMsg")
    public String walletStatusMsg;
    @SerializedName("payUrl")
    public String payUrl;
    /**
     * Stored exactly as received; this class does no decoding of des_encrypt or secret.
     */
    @SerializedName("des_encrypt")
    public String des_encrypt;
    @SerializedName("secret")
    public String secret;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getDes_encrypt() {
        return des_encrypt;
    }

    public void setDes_encrypt(String des_encrypt) {
        this.des_encrypt = des_encrypt;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
