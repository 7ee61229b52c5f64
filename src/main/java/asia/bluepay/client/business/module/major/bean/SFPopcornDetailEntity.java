/*
 * Wraps one SFPopcornDetailData with a status string and a msg string.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

@Keep
public class SFPopcornDetailEntity {

    public SFPopcornDetailData data;
    public String msg;
    public String status;

}
