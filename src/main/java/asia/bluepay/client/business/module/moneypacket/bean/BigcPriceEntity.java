/*
 * Holds discount, netPrice, originPrice and paymentChannel as strings. No arithmetic links them
 * here: netPrice is not computed from originPrice and discount. The three values agree only if
 * whatever fills them makes them agree. @Keep keeps the class and field names intact under
 * shrinking.
 */
package asia.bluepay.client.business.module.moneypacket.bean;

import androidx.annotation.Keep;

@Keep
public class BigcPriceEntity {
    public String discount;
    public String netPrice;
    public String originPrice;
    public String paymentChannel;

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setNetPrice(String netPrice) {
        this.netPrice = netPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public String getDiscount() {
        return discount;
    }

    public String getNetPrice() {
        return netPrice;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }
}
