/*
 * Holds the three status strings of a phone-number check response, with plain accessors; @Keep
 * keeps the class and its field names intact through code shrinking.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import androidx.annotation.Keep;

@Keep
public class CheckMsisdnBean {
    public String httpCode;
    public String walletStatusMsg;
    public String status;

    public String getHttpCode() {
        return httpCode;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public String getStatus() {
        return status;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
