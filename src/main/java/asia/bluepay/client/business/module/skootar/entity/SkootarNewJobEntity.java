/*
 * Response to creating a job, holding a status, a message, a source, a product id and the normal
 * and net prices as strings.
 */
package asia.bluepay.client.business.module.skootar.entity;

import androidx.annotation.Keep;

@Keep
public class SkootarNewJobEntity {
    public String status;
    public String status_msg;
    public String source;
    /**
     * product id
     */
    public String productId;
    public String normalPrice;
    public String netPrice;
}
