/*
 * Holds the status code and wallet status message that response beans share; @Keep stops shrinking
 * from removing or renaming these fields.
 */
package asia.bluepay.wallet.login.entity;

import androidx.annotation.Keep;

@Keep
public class BaseBean {

    public String status;
    public String walletStatusMsg;

    public String getStatus() {
        return status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }
}
