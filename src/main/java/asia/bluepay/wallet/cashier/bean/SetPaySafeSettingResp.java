/*
 * Serializable status response whose two fields are bound to their JSON keys by Gson
 * @SerializedName, so renaming a Java field leaves the wire names unchanged.
 */
package asia.bluepay.wallet.cashier.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class SetPaySafeSettingResp implements Serializable{

    @SerializedName("status")
    public String status;
    /**
     * Has no getter or setter, unlike status, so it can only be reached through the public field.
     */
    @SerializedName("status_msg")
    public String status_msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
