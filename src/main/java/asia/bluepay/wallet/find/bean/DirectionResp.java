/*
 * Carries one reply: status fields as strings plus a data payload left as a Gson JsonObject, and
 * the accessors only read and write the public fields.
 */
package asia.bluepay.wallet.find.bean;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;

@Keep
public class DirectionResp {

    /**
     * Untyped payload, so callers look keys up by name and get null when a key, or the whole
     * object, is absent.
     */
    public JsonObject data;
    public String httpCode;
    public String status;
    public String walletStatusMsg;

    public JsonObject getData() {
        return data;
    }

    public void setData(JsonObject data) {
        this.data = data;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

}
