/*
 * Holds status, walletStatusMsg, doneMsg and hongBaoStatus as strings. openFiled reduces
 * hongBaoStatus to a boolean. @Keep keeps the class and field names intact under shrinking.
 */
package asia.bluepay.client.business.module.moneypacket.bean;

import androidx.annotation.Keep;

@Keep
public class RedPackBigCOpenEntity {

    public String status;
    public String walletStatusMsg;
    public String doneMsg;
    public String hongBaoStatus;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    public void setDoneMsg(String doneMsg) {
        this.doneMsg = doneMsg;
    }

    public void setHongBaoStatus(String hongBaoStatus) {
        this.hongBaoStatus = hongBaoStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public String getDoneMsg() {
        return doneMsg;
    }

    public String getHongBaoStatus() {
        return hongBaoStatus;
    }

    public boolean openFiled() {
        // True only for the exact string "2". Null or any other text gives false, and a null never
        // throws. RedPackBigCDetailEntity.isGotOver checks the same "2" on its own hongBaoStatus.
        return "2".equals(hongBaoStatus);
    }
}
