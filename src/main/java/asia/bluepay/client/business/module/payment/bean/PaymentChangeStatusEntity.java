package asia.bluepay.client.business.module.payment.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Reply of /Paycode/changePayStatus (pay code switched on or off); callers only need it to arrive.
 */
@Keep
public class PaymentChangeStatusEntity implements Serializable {
}
