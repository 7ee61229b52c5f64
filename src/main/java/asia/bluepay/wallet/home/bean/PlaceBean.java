/*
 * Carries a place name and its vm_id, which Gson maps from the snake_case keys long_name and
 * vm_id.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PlaceBean {
    /**
     * long_name : New York, USA
     * vm_id : 92f17f1606f14f67bb4294cdfcbbd56c
     */

    @SerializedName("long_name")
    public String longName;
    /**
     * The JSON key must stay vm_id even if the field is renamed.
     */
    @SerializedName("vm_id")
    public String vmId;

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String vmId) {
        this.vmId = vmId;
    }
}
