/*
 * Holds a payment response: a status and message, an untyped data payload, and the two strings
 * des_encrypt and secret, each with a plain getter and setter. @Keep keeps the public field names
 * from being removed or renamed by code shrinking.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

@Keep
public class SFPayEntity {

    /**
     * Declared as Object, so a reader must check the runtime type before casting; any value, null
     * included, can be stored here.
     */
    public Object data;
    public String des_encrypt;
    public String secret;
    public String status;
    public String status_msg;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getDes_encrypt() {
        return des_encrypt;
    }

    public void setDes_encrypt(String des_encrypt) {
        this.des_encrypt = des_encrypt;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }
}
