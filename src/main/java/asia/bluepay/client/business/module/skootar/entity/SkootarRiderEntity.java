/*
 * Rider position response with status fields, a response code and description, and coordinates as
 * strings.
 */
package asia.bluepay.client.business.module.skootar.entity;

import androidx.annotation.Keep;

@Keep
public class SkootarRiderEntity {
    public String status;
    public String status_msg;

    public String responseCode;
    public String responseDesc;
    public String lat;
    public String lng;

}
