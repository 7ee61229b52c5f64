/*
 * One code with its expiry time, both strings, listed in SFPopcornDetailData.codes.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

@Keep
public class SFPopcornDetailDataList {
    public String code;

    public String expired_time;
}
