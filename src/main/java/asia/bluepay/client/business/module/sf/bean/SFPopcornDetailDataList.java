/*
 * One code string paired with its expiry time string.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

@Keep
public class SFPopcornDetailDataList {

    public String code;
    public String expired_time;

}
