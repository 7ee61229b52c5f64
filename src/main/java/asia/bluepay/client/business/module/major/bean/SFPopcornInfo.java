/*
 * Wraps one SFPopcornData with a status string and a msg string.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

@Keep
public class SFPopcornInfo {
    public String status;
    public SFPopcornData data;
    public String msg;

}
