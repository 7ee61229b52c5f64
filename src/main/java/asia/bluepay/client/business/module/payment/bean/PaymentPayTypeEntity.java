package asia.bluepay.client.business.module.payment.bean;

import androidx.annotation.Keep;

import asia.bluepay.client.business.module.casher.UsefulType;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /Paycode/checkPayType: the pay types the payment code can charge, the default first.
 */
@Keep
public class PaymentPayTypeEntity implements Serializable {
    public List<UsefulType> data;

    public List<UsefulType> getData() {
        return data;
    }
}
