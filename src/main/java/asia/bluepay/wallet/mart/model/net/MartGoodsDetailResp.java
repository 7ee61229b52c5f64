/*
 * Wraps one MartGoodsDetail under "data"; unlike the sibling responses, it has no status field.
 */
package asia.bluepay.wallet.mart.model.net;

import androidx.annotation.Keep;

import asia.bluepay.wallet.mart.bean.MartGoodsDetail;

import com.google.gson.annotations.SerializedName;

@Keep
public class MartGoodsDetailResp {

    @SerializedName("data")
    public MartGoodsDetail data;

}
