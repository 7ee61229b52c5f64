/*
 * Read-only holder for a response with a status, a message and a nested data part carrying a pay
 * URL, a code URL and a pay price, all strings.
 */
package asia.bluepay.wallet.cashier.bean;

import androidx.annotation.Keep;

@Keep
public class PayBySomeOneResp {

    public String status;
    public String msg;
    public DataBean data;

    public String getStatus() {
        return status;
    }


    public String getMsg() {
        return msg;
    }


    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing response object.
     */
    @Keep
    public class DataBean {

        public String payUrl;
        public String codeUrl;
        public String payPrice;

        public String getPayUrl() {
            return payUrl;
        }


        public String getCodeUrl() {
            return codeUrl;
        }


        public String getPayPrice() {
            return payPrice;
        }

    }
}
