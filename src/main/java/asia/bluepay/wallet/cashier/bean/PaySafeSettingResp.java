/*
 * Holds a password-free-pay settings reply: a status, a status message and a data part with the
 * password-free flag and amount. @SerializedName pins each field to its JSON key for Gson, so the
 * Java names can change without changing the keys that are read.
 */
package asia.bluepay.wallet.cashier.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class PaySafeSettingResp implements Serializable {
    @SerializedName("status")
    public String status;
    @SerializedName("status_msg")
    public String status_msg;
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }


    /**
     * Non-static inner class. Java serialization of a DataBean therefore also writes its enclosing
     * PaySafeSettingResp, which works because that class is Serializable too.
     */
    @Keep
    public class DataBean implements Serializable {

        @SerializedName("password_free_pay")
        public String password_free_pay;
        /**
         * The amount is kept as a string, exactly as it appears in the JSON.
         */
        @SerializedName("password_free_pay_amount")
        public String password_free_pay_amount;

        public String getPassword_free_pay() {
            return password_free_pay;
        }

        public String getPassword_free_pay_amount() {
            return password_free_pay_amount;
        }

        public void setPassword_free_pay(String password_free_pay) {
            this.password_free_pay = password_free_pay;
        }

        public void setPassword_free_pay_amount(String password_free_pay_amount) {
            this.password_free_pay_amount = password_free_pay_amount;
        }
    }
}
