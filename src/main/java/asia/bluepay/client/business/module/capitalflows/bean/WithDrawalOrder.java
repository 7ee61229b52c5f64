/*
 * Holds a withdrawal order's status and shopping id, with Gson filling shoppingId from the
 * "shopping_id" key.
 */
package asia.bluepay.client.business.module.capitalflows.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithDrawalOrder implements Serializable {
    public String status;
    @SerializedName("shopping_id")
    public String shoppingId;
}
