/*
 * Single-field payload carrying the IMEI code; @SerializedName fixes the Gson JSON key to
 * imei_code, while the accessors expose it as ImeiCode.
 */
package asia.bluepay.wallet.login.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class LoginImeiCodeEntity {

    @SerializedName("imei_code")
    public String imei_code;

    public String getImeiCode() {
        return imei_code;
    }

    public void setImeiCode(String imei_code) {
        this.imei_code = imei_code;
    }
}
