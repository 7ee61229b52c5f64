/*
 * Holds the saved-bills response: a status, a wallet status message and the list of
 * BillpaymentMyBillsItemEntity rows. It has only fields with getters and setters. @Keep stops code
 * shrinking from removing or renaming these members.
 */
package asia.bluepay.client.business.module.billpayment.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class BillpaymentMyBillsEntity {

    public String status;
    public String walletStatusMsg;
    /**
     * Items of the type BillpaymentMyBillsAdapter binds by position.
     */
    public List<BillpaymentMyBillsItemEntity> data;

    public List<BillpaymentMyBillsItemEntity> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setData(List<BillpaymentMyBillsItemEntity> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }
}
