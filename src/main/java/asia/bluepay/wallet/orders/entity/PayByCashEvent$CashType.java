/*
 * Holds an amount and an img value for one cash entry; the @SerializedName marks pin the Gson JSON
 * keys to amount and img even if the Java field names change.
 */
package asia.bluepay.wallet.orders.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayByCashEvent$CashType implements Serializable {

        @SerializedName("amount")
        public String amount;
        @SerializedName("img")
        public String img;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
