/*
 * Result of finding which carrier a phone number belongs to, holding status, carrier name and
 * payment type as strings, filled by Gson or the setters.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import androidx.annotation.Keep;

@Keep
public class PhoneTelco {
    public String status;
    public String telco_name;
    public String pay_type;


    public PhoneTelco() {
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getStatus() {
        return status;
    }

    public String getTelco_name() {
        return telco_name;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelco_name(String telco_name) {
        this.telco_name = telco_name;
    }

    /**
     * status is left out of the text, so two results that differ only in status print the same.
     */
    @Override
    public String toString() {
        return "PhoneTelco{" +
                "telco_name='" + telco_name + '\'' +
                ", pay_type='" + pay_type + '\'' +
                '}';
    }
}
