/*
 * Wraps one SFPopcornData with a status string and a message.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

@Keep
public class SFPopcornInfo {

    public String status;
    public String msg;
    public SFPopcornData data;

}
