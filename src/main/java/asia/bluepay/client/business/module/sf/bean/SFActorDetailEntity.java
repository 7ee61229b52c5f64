/*
 * Wraps one SFActorDetailData together with the status and msg strings beside it.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

@Keep
public class SFActorDetailEntity {
    public String status;
    public String msg;
    public SFActorDetailData data;
}
