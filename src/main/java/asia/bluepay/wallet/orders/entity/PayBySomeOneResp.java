/*
 * Holds a status, a message and a DataBean with payPrice, payUrl, codeUrl and actUrl strings,
 * exposed through getters only; the fields are public, so they are set directly.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

@Keep
public class PayBySomeOneResp {

    public String status;
    public DataBean data;
    public String msg;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    /**
     * DataBean is a non-static inner class, so creating one needs an enclosing PayBySomeOneResp
     * instance.
     */
    @Keep
    public class DataBean {
        public String payPrice;
        public String payUrl;
        public String codeUrl;
        public String actUrl;

        public String getActUrl() {
            return actUrl;
        }

        public String getCodeUrl() {
            return codeUrl;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public String getPayUrl() {
            return payUrl;
        }
    }
}
