/*
 * Holds the result of confirming a payment: a status string and a DataBean with product_id, the
 * price, the coupon price and the amount to pay. Prices arrive as display text with separators and
 * units, e.g. "1,000 Coins" and "0.00 IDR" in the sample, so they can be shown as is but must be
 * parsed before any arithmetic. Fields map to JSON keys by their Java names.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class VmConfirmPayResp implements Serializable {

    /**
     * data : {"coupon_price":"1,000 Coins","product_id":"69d8d17b73d111e9b5aa00163e251f9c","price":"1,000 Coins","pay_price":"0.00 IDR"}
     * status : DEFEAT
     */

    public DataBean data;
    /**
     * Compared as a string; the sample sends a word code.
     */
    public String status;

    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Keep
    public static class DataBean implements Serializable {
        /**
         * coupon_price : 1,000 Coins
         * product_id : 69d8d17b73d111e9b5aa00163e251f9c
         * price : 1,000 Coins
         * pay_price : 0.00 IDR
         */

        public String coupon_price;
        public String product_id;
        public String price;
        public String pay_price;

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
