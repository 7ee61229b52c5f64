/*
 * Gson result for a carrier bill query: status, message and HTTP code sit at the top level, and
 * the bill amount is nested under content as a string. Both classes carry @Keep, so their field
 * names still match the JSON keys after shrinking.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import androidx.annotation.Keep;

@Keep
public class TelcoBillBean {

    /**
     * Gson leaves this null when the JSON has no content object, so check it before reading
     * billAmount.
     */
    public TelcoBillContent content;
    public String status;
    public String walletStatusMsg;

    public String httpCode;

    public TelcoBillBean() {}

    public TelcoBillContent getContent() {
        return content;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public String getStatus() {
        return status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setContent(TelcoBillContent content) {
        this.content = content;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    /**
     * billAmount is stored as text; callers must convert it before doing any arithmetic with it.
     */
    @Keep
    public static class TelcoBillContent {

        public String billAmount;

        public TelcoBillContent(){}

        public String getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }
    }
}
