/*
 * Holds the status string and wallet status message shared by responses; McDonaldMainBean extends
 * it and adds the data payload.
 */
package asia.bluepay.client.business.module.mcdonald.bean;

import androidx.annotation.Keep;

@Keep
public class McDonaldBaseBean {
    public String status;
    public String walletStatusMsg;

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
