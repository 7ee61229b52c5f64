/*
 * Service options response with status and message, the item types on offer and the extra
 * services.
 */
package asia.bluepay.client.business.module.skootar.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SkootarServiceEntity {
    public String status;
    public String status_msg;
    public List<SkootarServiceItemType> itemType;
    public List<SkootarServiceExtra> extraServices;

}
