/*
 * Holds a status, a wallet status message and a data part with a poundage value and a
 * poundage_flag string. The data part also defines the string constants DoFlagNormal and
 * DoFlagLine, whose values are "1" and "2".
 */
package asia.bluepay.wallet.cashier.bean;

import androidx.annotation.Keep;

@Keep
public class PayPoundageEntity {

    public String status, walletStatusMsg;
    public DataBean data;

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

        /**
         * poundage is kept as a string, so any formatting or arithmetic is left to the caller.
         */
        public String poundage, poundage_flag;
        /**
         * Compare with equals, not ==, because a flag read from data is a different String
         * instance from this constant.
         */
        public static final String DoFlagNormal = "1";
        public static final String DoFlagLine = "2";

        public String getPoundage() {
            return poundage;
        }

        public String getPoundage_flag() {
            return poundage_flag;
        }

        public void setPoundage(String poundage) {
            this.poundage = poundage;
        }

        public void setPoundage_flag(String poundage_flag) {
            this.poundage_flag = poundage_flag;
        }
    }
}
