/*
 * Holds two strings, paymentChannel and productId, with plain accessors. @Keep stops code
 * shrinking from removing or renaming the class and its members, so the field names stay as
 * written.
 */
package asia.bluepay.client.business.module.moneypacket.bean;

import androidx.annotation.Keep;

@Keep
public class BigcCreateOrderEntity {
    public String paymentChannel;
    public String productId;

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public String getProductId() {
        return productId;
    }
}
