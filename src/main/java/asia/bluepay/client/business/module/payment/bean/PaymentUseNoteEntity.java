package asia.bluepay.client.business.module.payment.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Reply of /Paycode/getUseNote: the tip shown under the code and the page of the usage guide.
 */
@Keep
public class PaymentUseNoteEntity implements Serializable {
    public PaymentUseNoteData data;

    public PaymentUseNoteData getData() {
        return data;
    }

    @Keep
    public static class PaymentUseNoteData implements Serializable {
        public String note;
        public String url;
    }
}
