/*
 * Holds one payment-options reply: tokens, ids, a title, links, an int cash flag, PayTypeItem
 * channels and coupons.
 */
package asia.bluepay.wallet.cashier.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PayTypeInfo {
    public String shoppingToken, shopping_id, status, showTitle, topUpLink, qaLink;
    public int payByCashFlag;
    public List<PayTypeItem> payment_channel;
    public List<VoucherValidItemEntity> coupon;
}
