package asia.bluepay.client.business.module.payment.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Reply of /Paycode/checkPayStatus for one payment code. payStatus follows the pay result page:
 * "0" paid, "1" failed, anything else still waiting for the shop.
 */
@Keep
public class PaymentPayStatusEntity implements Serializable {
    public PaymentPayStatusData data;

    public PaymentPayStatusData getData() {
        return data;
    }

    @Keep
    public static class PaymentPayStatusData implements Serializable {
        public String payStatus;
        public String shopId;
        public String payTotal;
        public String actualTotal;

        public boolean isSuccessed() {
            return "0".equals(payStatus);
        }

        public boolean isFailed() {
            return "1".equals(payStatus);
        }
    }
}
