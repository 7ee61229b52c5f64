/*
 * Response holder with a status, its message and two time bounds, all as strings.
 */
package asia.bluepay.client.business.module.skootar.entity;

import androidx.annotation.Keep;

@Keep
public class SkootarArrivalTimEntity {
    public String status;
    public String status_msg;
    public String minTimeSec;
    public String maxTimeSec;

}
