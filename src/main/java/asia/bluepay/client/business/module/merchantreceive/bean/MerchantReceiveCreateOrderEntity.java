/*
 * Plain bean carrying a product id and a payment channel as strings, each with a getter and
 * setter. @Keep keeps its field and method names as written when code is shrunk.
 */
package asia.bluepay.client.business.module.merchantreceive.bean;

import androidx.annotation.Keep;

@Keep
public class MerchantReceiveCreateOrderEntity {

    public String productId;
    public String paymentChannel;

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public String getProductId() {
        return productId;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
