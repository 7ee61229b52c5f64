package asia.bluepay.client.business.module.payment.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Reply of /Paycode/createCode: the payment code to show as QR and bar code.
 */
@Keep
public class PaymentCodeEntity implements Serializable {
    public PaymentCodeData data;

    public PaymentCodeData getData() {
        return data;
    }

    @Keep
    public static class PaymentCodeData implements Serializable {
        public String paymentCode;

        public String getPaymentCode() {
            return paymentCode;
        }
    }
}
