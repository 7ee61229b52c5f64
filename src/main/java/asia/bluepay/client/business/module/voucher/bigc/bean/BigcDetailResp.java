package asia.bluepay.client.business.module.voucher.bigc.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The detail of a Big C coupon on sale; the list holds the requested coupon first.
 */
@Keep
public class BigcDetailResp {

    public List<CouponListBean> couponList;

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    @Keep
    public static class CouponListBean {
        public String id;
        public String price;
        public String sale_price;
        /**
         * Coupons left in stock, as text; "0" is sold out.
         */
        public String last;
        public String valid_time_end;
        /**
         * Width to height ratio of remark_pic.
         */
        public String pic_wh;
        public String remark_pic;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getLast() {
            return last;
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
    }
}
