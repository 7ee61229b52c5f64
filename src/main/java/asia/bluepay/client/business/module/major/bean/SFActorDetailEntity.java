/*
 * Wraps status and msg strings around one SFActorDetailData payload.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

@Keep
public class SFActorDetailEntity {

    public String status;

    public String msg;

    public SFActorDetailData data;
}
