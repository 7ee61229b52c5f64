/*
 * Order list response with status and message, a response code and description, and the list of
 * order rows shown by the adapter.
 */
package asia.bluepay.client.business.module.skootar.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SkootarOrderListEntity {
    public String status;
    public String status_msg;

    public String responseCode;
    public String responseDesc;
    public List<SkootarOrderItemEntity> jobList;

}
