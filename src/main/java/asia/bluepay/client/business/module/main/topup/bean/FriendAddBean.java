/*
 * Plain Gson result object for a friend-add request, holding a status, two message strings and an
 * HTTP code, all as strings. @Keep keeps the class and its field names through code shrinking, so
 * mapping JSON keys to fields by reflection still finds them.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import androidx.annotation.Keep;

@Keep
public class FriendAddBean {

    public String status;
    public String walletStatusMsg;

    public String status_msg;
    public String httpCode;

    public FriendAddBean() {}

    public String getHttpCode() {
        return httpCode;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }
}
