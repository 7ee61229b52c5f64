package asia.bluepay.client.business.module.voucher.bigc.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The detail of one of the user's Big C coupons, with the code to show at the till.
 */
@Keep
public class MyBigcDetailResp {

    public List<CouponListBean> couponList;

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    @Keep
    public static class CouponListBean {
        public String coupon_id;
        public String price;
        public String qrcode;
        /**
         * "1" valid, "2" used, "3" expired.
         */
        public String valid;
        public String valid_time_end;
        public String pic_wh;
        public String remark_pic;
        /**
         * Message and avatar of the sender when the coupon was received as a gift.
         */
        public String msg;
        public String icon;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getPrice() {
            return price;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getValid() {
            return valid;
        }

        public String getValid_time_end() {
            return valid_time_end;
        }

        public String getPic_wh() {
            return pic_wh;
        }

        public String getRemark_pic() {
            return remark_pic;
        }

        public String getMsg() {
            return msg;
        }

        public String getIcon() {
            return icon;
        }
    }
}
