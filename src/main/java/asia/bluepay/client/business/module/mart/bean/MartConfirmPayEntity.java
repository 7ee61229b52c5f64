/*
 * Holds the response to a mart payment confirmation: status, status message and a data block with
 * the price fields and the product id. Every value is a String, and the accessors read and write
 * the fields unchanged. @Keep stops shrinking from removing or renaming the members.
 */
package asia.bluepay.client.business.module.mart.bean;

import androidx.annotation.Keep;

@Keep
public class MartConfirmPayEntity {
    public DataEntity data;
    public String status;
    public String status_msg;

    public DataEntity getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    /**
     * Unlike the buy response's data, this block carries product_id and has no order id, coupon
     * list or payment channel.
     */
    @Keep
    public static class DataEntity {
        /**
         * The three price fields stay strings with no computed relation; callers parse them if
         * they need numbers.
         */
        public String coupon_price;
        public String pay_price;
        public String price;
        public String product_id;

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getPrice() {
            return price;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }
    }
}
