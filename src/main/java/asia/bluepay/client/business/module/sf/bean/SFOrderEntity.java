/*
 * Carries an order's status and its status message as public strings.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

/**
 * 功能描述：订单状态
 */
@Keep
public class SFOrderEntity {

    public String status;
    public String status_msg;
}
