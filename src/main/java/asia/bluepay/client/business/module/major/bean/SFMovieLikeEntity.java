/*
 * Wraps status, msg and one like record; it has no logic and is kept by @Keep.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

@Keep
public class SFMovieLikeEntity {

    public String status;
    public String msg;
    public SFMovieLikeData data;
}
