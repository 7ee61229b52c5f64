/*
 * Response for a paged goods list. The status and wallet message sit at the top level, and the
 * paging numbers and that page's MartGoods sit under "data".
 */
package asia.bluepay.wallet.mart.model.net;

import androidx.annotation.Keep;

import asia.bluepay.wallet.mart.bean.MartGoods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class MartGoodsListResp {

    @SerializedName("status")
    public String status;

    @SerializedName("data")
    public MartGoodsListData data;

    @SerializedName("walletStatusMsg")
    public String walletStatusMsg;

    /**
     * The paging figures are copied as the server sends them and are not checked against each
     * other. The list is null if its key is missing.
     */
    @Keep
    public static class MartGoodsListData {

        @SerializedName("totalPage")
        public int totalPage;

        @SerializedName("pageNumber")
        public int pageNumber;

        @SerializedName("pageSize")
        public int pageSize;

        @SerializedName("totalRow")
        public int totalRow;

        @SerializedName("list")
        public List<MartGoods> list;

    }
}
