package asia.bluepay.client.business.module.payment.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Reply of /Paycode/getEnabledStatus; callers only need it to arrive.
 */
@Keep
public class PaymentStatusEntity implements Serializable {
}
