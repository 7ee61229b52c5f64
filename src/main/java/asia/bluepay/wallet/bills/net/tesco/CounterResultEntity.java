/*
 * Models a payment order result: a top-level status, message and server_push value, plus a nested
 * DataEntity with the order's channel, payment, price, product id and pay_success code. The three
 * string constants are the order status codes, and DataEntity turns pay_success into a success or
 * failure check against them. @Keep keeps both classes and their field names through code
 * shrinking.
 */
package asia.bluepay.wallet.bills.net.tesco;

import androidx.annotation.Keep;

@Keep
public class CounterResultEntity {

    /**
     * Waiting, completed and failed codes; a pay_success of "0" makes both isSuccessed and
     * isFailed return false.
     */
    public static final String PAY_WAITTING = "0";     // 订单状态未完成
    public static final String  PAY_SUCCESSED= "1";     // 订单已完成
    public static final String  PAY_FAILED = "2";       // 订单失败

    public String status;
    public String msg;
    public int server_push;
    public DataEntity data;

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

    @Keep
    public static class DataEntity {

        public String channel;
        public String payment;
        /**
         * Holds one of the status codes; it has no getter or setter, so code outside the class
         * reads it through isSuccessed and isFailed.
         */
        public String pay_success;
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
        public boolean isSuccessed() {
            // Calling equals on the constant makes a null pay_success return false instead of
            // throwing.
            return PAY_SUCCESSED.equals(pay_success);
        }
        public boolean isFailed() {
            return PAY_FAILED.equals(pay_success);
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
