/*
 * Wraps a list of SFPopcornItemData rows with status and status_msg; it uses status_msg where the
 * detail and info wrappers use msg.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SFPopcornItemEntity {
    public List<SFPopcornItemData> data;

    public String status;

    public String status_msg;

}
