/*
 * Bean for one merchant payment request. Every field is a String, including the amount and the
 * state, and nothing here validates or converts them. MerchantReceiveAdapter prints merchantName,
 * receiptInstructions and paymentAmount after localized prefixes, and reads tradeState to choose
 * the row's controls. The whole item is handed to each row's click listeners.
 */
package asia.bluepay.client.business.module.merchantreceive.bean;

import androidx.annotation.Keep;

@Keep
public class MerchantReceiveItemEntity {
    public String blueid;
    public String currency;
    public String merchantMobile;
    public String merchantName;
    public String payerMsisdn;
    /**
     * Displayed unparsed, so no numeric check is made on it anywhere in this bean.
     */
    public String paymentAmount;
    public String receiptInstructions;
    public String requestId;
    /**
     * The adapter compares it by string equality: "0" shows the buy button, "1" shows the finished
     * label, and any other value, null included, hides both.
     */
    public String tradeState;

    public String getBlueid() {
        return blueid;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMerchantMobile() {
        return merchantMobile;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getPayerMsisdn() {
        return payerMsisdn;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getReceiptInstructions() {
        return receiptInstructions;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getTradeState() {
        return tradeState;
    }

    public void setBlueid(String blueid) {
        this.blueid = blueid;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMerchantMobile(String merchantMobile) {
        this.merchantMobile = merchantMobile;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setPayerMsisdn(String payerMsisdn) {
        this.payerMsisdn = payerMsisdn;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setReceiptInstructions(String receiptInstructions) {
        this.receiptInstructions = receiptInstructions;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

}
