/*
 * A request body pairing one RiskControlInfo snapshot with an event_time long. Both are public and
 * also exposed through plain getters and setters.
 */
package asia.bluepay.wallet.common.function.risk.bean;

import androidx.annotation.Keep;

@Keep
public class RiskControlReq {
    public RiskControlInfo device_json;
    /**
     * Defaults to 0 if it is never set.
     */
    public long event_time;

    public RiskControlInfo getDevice_json() {
        return device_json;
    }

    public void setDevice_json(RiskControlInfo device_json) {
        this.device_json = device_json;
    }

    public long getEvent_time() {
        return event_time;
    }

    public void setEvent_time(long event_time) {
        this.event_time = event_time;
    }
}
