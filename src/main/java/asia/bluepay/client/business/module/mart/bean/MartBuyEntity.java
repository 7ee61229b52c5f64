/*
 * Holds the response to a mart buy request: a status string, a status message and a data block
 * describing the resulting order. @Keep on both classes keeps them and their members from being
 * removed or renamed when the app is shrunk, so the field names stay exactly as written. The
 * getters and setters only read and write the public fields, with no defaults or checks.
 */
package asia.bluepay.client.business.module.mart.bean;

import androidx.annotation.Keep;

import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;

import java.util.List;

@Keep
public class MartBuyEntity {
    /**
     * Null unless set; getData returns it as-is, so callers must check it before reading order
     * fields.
     */
    public DataEntity data;
    /**
     * Status arrives as a string, not a number, and is compared as such by whoever reads it.
     */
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
     * Order details after buying. Every amount is a String, so any arithmetic needs parsing by the
     * caller.
     */
    @Keep
    public static class DataEntity {
        public String activityAdType;
        public String beneficiary;
        /**
         * Coupons use the voucher item type from the scene voucher module. The list may be null if
         * it is never set.
         */
        public List<SceneVoucherItemEntity> coupon_list;
        /**
         * coupon_price, pay_price and price are stored separately; this class computes nothing
         * between them.
         */
        public String coupon_price;
        public String name;
        /**
         * Identifier of the order the buy request produced, returned unchanged by getOrder_id.
         */
        public String order_id;
        public String pay_price;
        /**
         * Kept as plain text; this class does not restrict it to any set of values.
         */
        public String payment_channel;
        public String price;

        public String getActivityAdType() {
            return activityAdType;
        }

        public String getBeneficiary() {
            return beneficiary;
        }

        public List<SceneVoucherItemEntity> getCoupon_list() {
            return coupon_list;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getName() {
            return name;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getPayment_channel() {
            return payment_channel;
        }

        public String getPrice() {
            return price;
        }

        public void setActivityAdType(String activityAdType) {
            this.activityAdType = activityAdType;
        }

        public void setBeneficiary(String beneficiary) {
            this.beneficiary = beneficiary;
        }

        public void setCoupon_list(List<SceneVoucherItemEntity> coupon_list) {
            this.coupon_list = coupon_list;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public void setPayment_channel(String payment_channel) {
            this.payment_channel = payment_channel;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
