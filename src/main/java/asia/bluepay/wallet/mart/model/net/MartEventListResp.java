/*
 * Response for the event list: a status string, the MartEvent entries, a wallet status message,
 * and a how-to-buy picture and link. Events decoded here still need setEventLocalEndTime before
 * any countdown appears.
 */
package asia.bluepay.wallet.mart.model.net;

import androidx.annotation.Keep;

import asia.bluepay.wallet.mart.bean.MartEvent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class MartEventListResp {

    @SerializedName("status")
    public String status;

    @SerializedName("data")
    public List<MartEvent> data;

    @SerializedName("walletStatusMsg")
    public String walletStatusMsg;

    @SerializedName("howToBuyPic")
    public String howToBuyPic;

    @SerializedName("howToBuyUrl")
    public String howToBuyUrl;
}
