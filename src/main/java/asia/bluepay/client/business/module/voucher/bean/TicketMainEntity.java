/*
 * Plain holder pairing a list of TicketItemEntity with a string-to-string ticket_type map.
 */
package asia.bluepay.client.business.module.voucher.bean;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Map;

@Keep
public class TicketMainEntity {

    public List<TicketItemEntity> coupon;
    public Map<String,String> ticket_type;
}
