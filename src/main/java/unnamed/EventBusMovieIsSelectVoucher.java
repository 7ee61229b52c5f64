package unnamed;

import asia.bluepay.client.business.module.major.bean.SFUnPayOrderEntity;

/**
 * EventBus event of the Major Cineplex coupon list: the coupon picked for the order (an empty card
 * number means none).
 */
public class EventBusMovieIsSelectVoucher {
    public final SFUnPayOrderEntity.Coupon coupon;

    public EventBusMovieIsSelectVoucher(SFUnPayOrderEntity.Coupon coupon) {
        this.coupon = coupon;
    }
}
