package unnamed;

import asia.bluepay.client.business.module.sf.bean.SFUnPayOrderEntity;

/**
 * EventBus event of the SF coupon list: the coupon picked for the order (an empty card number
 * means none).
 */
public class CouponSelectedEvent {
    public final SFUnPayOrderEntity.Coupon coupon;

    public CouponSelectedEvent(SFUnPayOrderEntity.Coupon coupon) {
        this.coupon = coupon;
    }
}
