/*
 * Holds a payment-result response: a status, a message, a server_push number and a DataEntity with
 * the payment details. DataEntity exposes pay_success only through isSuccessed and isFailed, which
 * compare it against two fixed codes. All other values are plain strings with no parsing.
 */
package asia.bluepay.client.business.module.casher.tesco.bean;

import androidx.annotation.Keep;

@Keep
public class CounterResultEntity {
    public String status;
    public String msg;
    public DataEntity data;
    /**
     * An int, so it reads 0 when never set; nothing here checks its value.
     */
    public int server_push;

    public DataEntity getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getServer_push() {
        return server_push;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setServer_push(int server_push) {
        this.server_push = server_push;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Payment details; price is a String here, not an int as in AmountResult.
     */
    @Keep
    public static class DataEntity {
        /**
         * Has no getter or setter; it is read only through isSuccessed and isFailed.
         */
        public String pay_success;
        public String channel;
        public String payment;
        public String price;
        public String productId;

        public String getChannel() {
            return channel;
        }

        public String getPayment() {
            return payment;
        }

        public String getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        // 是否支付成功
        public boolean isSuccessed() {
            // Exact match on "1"; null returns false without throwing.
            return "1".equals(pay_success);
        }

        // 是否支付失败
        public boolean isFailed() {
            // Exact match on "2". For null or any other code such as "0", both this and
            // isSuccessed return false, so callers face a third, undecided state.
            return "2".equals(pay_success);
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
