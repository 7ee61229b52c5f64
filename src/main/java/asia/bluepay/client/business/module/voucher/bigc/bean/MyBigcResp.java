/*
 * Holds one page of the user's own Big C coupons. Each coupon has only its id, price and end of
 * validity, all as text.
 */
package asia.bluepay.client.business.module.voucher.bigc.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One page of the user's own Big C coupons.
 */
@Keep
public class MyBigcResp {

    public List<CouponListBean> couponList;

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    /**
     * A lighter record than the one in MyBigcDetailResp, which adds the code, state and pictures.
     */
    @Keep
    public static class CouponListBean {
        public String coupon_id;
        public String price;
        public String valid_time_end;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getPrice() {
            return price;
        }

        public String getValid_time_end() {
            return valid_time_end;
        }
    }
}
