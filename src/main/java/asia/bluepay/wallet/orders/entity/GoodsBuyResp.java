/*
 * Wraps a status string and a DataBean holding order details such as order id, beneficiary, name,
 * prices and a payment-channel code. Both classes implement Serializable, so an instance can be
 * written whole into a Bundle or stream. DataBean must stay Serializable too, or serializing the
 * outer object throws NotSerializableException.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GoodsBuyResp implements Serializable {
    public DataBean data;
    public String status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Keep
    public static class DataBean implements Serializable{

        public String beneficiary;
        /**
         * coupon_price is a String while pay_price and price are doubles, so the coupon amount
         * needs parsing before it can be combined with them.
         */
        public String coupon_price;
        public String name;
        public String order_id;
        /**
         * Primitive fields read 0 or 0.0 when never set, so an absent value cannot be told apart
         * from a real zero.
         */
        public int activityAdType;
        public double pay_price;
        public int payment_channel;
        public double price;

        public String getBeneficiary() {
            return beneficiary;
        }

        public void setBeneficiary(String beneficiary) {
            this.beneficiary = beneficiary;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public double getPay_price() {
            return pay_price;
        }

        public void setPay_price(double pay_price) {
            this.pay_price = pay_price;
        }

        public int getPayment_channel() {
            return payment_channel;
        }

        public void setPayment_channel(int payment_channel) {
            this.payment_channel = payment_channel;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getActivityAdType() {
            return activityAdType;
        }

        public void setActivityAdType(int activityAdType) {
            this.activityAdType = activityAdType;
        }

    }
}
