/*
 * Holds a response made of a status string, a wallet status message and a nested block of four
 * display texts, all reached through plain getters and setters with no checks. Fields are also
 * public, so getters and direct field access see the same values.
 */
package asia.bluepay.wallet.payresult.bean;

import androidx.annotation.Keep;

@Keep
public class DeliveryChannelTipEntity {

    /**
     * Null until set or filled in; nothing here creates a default DataBean.
     */
    public DataBean data;
    public String status;
    public String walletStatusMsg;

    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    @Keep
    public static class DataBean {

        public String contact_msg;
        public String detail_msg;
        public String status_msg;
        public String title;

        public String getContact_msg() {
            return contact_msg;
        }

        public String getDetail_msg() {
            return detail_msg;
        }

        public String getStatus_msg() {
            return status_msg;
        }

        public String getTitle() {
            return title;
        }

        public void setContact_msg(String contact_msg) {
            this.contact_msg = contact_msg;
        }

        public void setDetail_msg(String detail_msg) {
            this.detail_msg = detail_msg;
        }

        public void setStatus_msg(String status_msg) {
            this.status_msg = status_msg;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
