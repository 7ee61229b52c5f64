/*
 * Response bean for a send-code request, holding only three status strings: status, status_msg and
 * walletStatusMsg. Unlike BaseBean it also has status_msg, and it is not a subclass of BaseBean.
 */
package asia.bluepay.wallet.login.entity;

import androidx.annotation.Keep;

@Keep
public class SendCodeBean {

    public String status;
    public String status_msg;
    public String walletStatusMsg;

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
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
