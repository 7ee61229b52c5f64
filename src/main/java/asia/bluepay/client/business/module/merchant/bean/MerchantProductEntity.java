/*
 * Holds a payment channel and product id; @Keep stops code shrinking from removing it.
 */
package asia.bluepay.client.business.module.merchant.bean;

import androidx.annotation.Keep;

@Keep
public class MerchantProductEntity {
    public String paymentChannel;//支付渠道
    public String productId;//商品id
}
