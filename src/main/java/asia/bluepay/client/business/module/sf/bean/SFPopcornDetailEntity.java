/*
 * Wraps one SFPopcornDetailData with a status string and a message.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

@Keep
public class SFPopcornDetailEntity {

    public String status;
    public String msg;
    public SFPopcornDetailData data;

}
