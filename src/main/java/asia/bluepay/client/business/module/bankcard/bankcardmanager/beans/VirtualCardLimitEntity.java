/*
 * Models a limit response with a status string, a wallet status message and a nested DataBean.
 * DataBean holds the card's monthly, minimum, maximum and KYC-related limits plus the remaining
 * monthly amount. Both classes carry Keep, so code shrinking leaves their member names intact.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.beans;

import androidx.annotation.Keep;

@Keep
public class VirtualCardLimitEntity {

    /**
     * Nothing here guarantees that data is present, so check for null before reading any limit.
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

    /**
     * Static, so it can be created without an outer VirtualCardLimitEntity instance.
     */
    @Keep
    public static class DataBean {

        /**
         * Every limit is a string, so comparing an amount with minLimit or maxLimit means parsing
         * both first.
         */
        public String monthlyLimit;
        public String maxLimit;
        public String minLimit;
        public String kycLimit;
        /**
         * A string rather than a boolean, so callers compare its value as text.
         */
        public String isKyc;
        public String monthlyLimitRemain;

        public String getIsKyc() {
            return isKyc;
        }

        public String getKycLimit() {
            return kycLimit;
        }

        public String getMaxLimit() {
            return maxLimit;
        }

        public String getMinLimit() {
            return minLimit;
        }

        public String getMonthlyLimit() {
            return monthlyLimit;
        }

        public String getMonthlyLimitRemain() {
            return monthlyLimitRemain;
        }

        public void setIsKyc(String isKyc) {
            this.isKyc = isKyc;
        }

        public void setKycLimit(String kycLimit) {
            this.kycLimit = kycLimit;
        }

        public void setMaxLimit(String maxLimit) {
            this.maxLimit = maxLimit;
        }

        public void setMinLimit(String minLimit) {
            this.minLimit = minLimit;
        }

        public void setMonthlyLimit(String monthlyLimit) {
            this.monthlyLimit = monthlyLimit;
        }

        public void setMonthlyLimitRemain(String monthlyLimitRemain) {
            this.monthlyLimitRemain = monthlyLimitRemain;
        }
    }
}
