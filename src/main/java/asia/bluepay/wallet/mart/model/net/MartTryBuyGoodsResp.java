/*
 * Response to a buy attempt that carries only a status string.
 */
package asia.bluepay.wallet.mart.model.net;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MartTryBuyGoodsResp {

    @SerializedName("status")
    public String status;

}
