/*
 * Holds a set of strings: defaultWish, id, a group of min/max limits, paymentChannel, productDes
 * and productName. Every limit is stored as text and nothing here compares or parses them. A
 * caller needing numbers must convert each value and handle null or non-numeric input itself.
 * @Keep stops shrinking from removing or renaming the class and its fields, so the names stay as
 * written.
 */
package asia.bluepay.client.business.module.moneypacket.bean;

import androidx.annotation.Keep;

@Keep
public class BigcInitEntity {
    public String defaultWish;
    public String id;
    /**
     * maxInput is text like the other limits, and this class never applies it to any input.
     */
    public String maxInput;
    /**
     * maxNum/minNum and maxUserNum/minUserNum come in pairs, but nothing enforces min ≤ max.
     * Values "10" and "5" would be stored as given and would only surface as a problem where a
     * caller compares them.
     */
    public String maxNum;
    public String maxUserNum;
    public String minNum;
    public String minUserNum;
    /**
     * The same field name appears in BigcCreateOrderEntity and BigcPriceEntity. Nothing in these
     * classes copies values between them.
     */
    public String paymentChannel;
    public String productDes;
    public String productName;

    public void setDefaultWish(String defaultWish) {
        this.defaultWish = defaultWish;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxInput(String maxInput) {
        this.maxInput = maxInput;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }

    public void setMaxUserNum(String maxUserNum) {
        this.maxUserNum = maxUserNum;
    }

    public void setMinNum(String minNum) {
        this.minNum = minNum;
    }

    public void setMinUserNum(String minUserNum) {
        this.minUserNum = minUserNum;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDefaultWish() {
        return defaultWish;
    }

    public String getId() {
        return id;
    }

    public String getMaxInput() {
        return maxInput;
    }

    public String getMaxNum() {
        return maxNum;
    }

    public String getMaxUserNum() {
        return maxUserNum;
    }

    public String getMinNum() {
        return minNum;
    }

    public String getMinUserNum() {
        return minUserNum;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public String getProductDes() {
        return productDes;
    }

    public String getProductName() {
        return productName;
    }
}
