/*
 * Holds a payment reply: a status with its message, two strings named secret and des_encrypt, and
 * an untyped data payload. Each field is public and also has a getter and setter that read or
 * write it directly, with no checks or conversion.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

@Keep
public class SFPayEntity {

    public String status;
    public String secret;
    public String des_encrypt;
    public String status_msg;
    /**
     * Typed as Object, so a caller must cast or convert it before use.
     */
    public Object data;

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
