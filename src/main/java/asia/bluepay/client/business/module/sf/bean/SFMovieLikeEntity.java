/*
 * Wraps status, msg and one SFMovieLikeData payload; @Keep preserves it.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

@Keep
public class SFMovieLikeEntity {
    public String status;
    public String msg;
    public SFMovieLikeData data;
}
