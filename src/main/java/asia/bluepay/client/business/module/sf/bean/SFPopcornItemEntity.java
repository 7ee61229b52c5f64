/*
 * Wraps a list of SFPopcornItemData entries with a status and message.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SFPopcornItemEntity {
    public String status;
    public String status_msg;
    public List<SFPopcornItemData> data;

}
