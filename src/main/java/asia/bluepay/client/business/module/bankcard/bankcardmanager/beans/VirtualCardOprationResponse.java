/*
 * Wraps a server reply that lists virtual-card operations, with a status string, a wallet status
 * message and the list of BankVirtualCardOperationItem entries. Keep preserves all of it through
 * code shrinking.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class VirtualCardOprationResponse {

    public String status;
    public String walletStatusMsg;
    /**
     * Nothing here fills or checks the list, so it may be null until set.
     */
    public List<BankVirtualCardOperationItem> data;

    public List<BankVirtualCardOperationItem> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setData(List<BankVirtualCardOperationItem> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }
}
