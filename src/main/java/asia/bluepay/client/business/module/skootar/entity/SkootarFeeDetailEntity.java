/*
 * Price breakdown response with status and message, a list of named fee lines, the normal price,
 * discount and net price, and the trip distance and duration.
 */
package asia.bluepay.client.business.module.skootar.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SkootarFeeDetailEntity {
    public String status;
    public String status_msg;

    public List<SkootarFeeDetailItemEntity> feeDetail;

    public String normalPrice;
    public String discount;
    public String netPrice;
    /**
     * 总距离
     */
    public String distance;
    /**
     * 用时
     */
    public String tripDuration;

}
