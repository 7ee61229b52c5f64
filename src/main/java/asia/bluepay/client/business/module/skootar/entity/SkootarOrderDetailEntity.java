/*
 * Order detail response with status and message, a response code and description, and one nested
 * job detail object.
 */
package asia.bluepay.client.business.module.skootar.entity;

import androidx.annotation.Keep;

@Keep
public class SkootarOrderDetailEntity {
    public String status;
    public String status_msg;

    public String responseCode;
    public String responseDesc;

    public SkootarOrderDetailJobEntity jobDetail;

}
