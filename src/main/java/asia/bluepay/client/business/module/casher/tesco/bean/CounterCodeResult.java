/*
 * Holds the result of a counter-code request: an overall status and message, plus a barcode with
 * its own barcodeStatus and an expireTime, all kept as strings with no parsing or validation.
 * toString prints every field for logging.
 */
package asia.bluepay.client.business.module.casher.tesco.bean;

import androidx.annotation.Keep;

@Keep
public class CounterCodeResult {
    public String status;
    public String status_msg;
    public String barcode;
    public String  barcodeStatus;

    public String getBarcode() {
        return barcode;
    }

    public String getBarcodeStatus() {
        return barcodeStatus;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBarcodeStatus(String barcodeStatus) {
        this.barcodeStatus = barcodeStatus;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    /**
     * Declared after the accessors but still a plain public field; toString prints it last.
     */
    public String expireTime;

    /**
     * Fields that were never set print as the text null inside the quotes, for example
     * barcode='null'.
     */
    @Override
    public String toString() {
        return "CounterCodeResult{" +
                "status='" + status + '\'' +
                ", status_msg='" + status_msg + '\'' +
                ", barcode='" + barcode + '\'' +
                ", barcodeStatus='" + barcodeStatus + '\'' +
                ", expireTime='" + expireTime + '\'' +
                '}';
    }
}
