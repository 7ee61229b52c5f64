package asia.bluepay.client.business.module.order.bean;

import androidx.annotation.Keep;

/**
 * Payment info of an order (PayApi2.getPayInfo); no screen reads its fields yet.
 */
@Keep
public class PayInfoBean {
}
