package unnamed;

import asia.bluepay.wallet.find.bean.VmGoodsResp;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The goods of one vending machine (find tab). type "1" asks for all goods groups. */
public interface GoodsInfoApi {
    @POST("/api/wallet/find/getGoodsInfo")
    @FormUrlEncoded
    Observable2<VmGoodsResp> getGoodsInfo(@FieldMap Map<String, ?> params);

    static Observable2<VmGoodsResp> fetchGoodsInfo(String vmId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("vmId", vmId);
        params.put("type", type);
        return ApiFactory.getGatewayService(GoodsInfoApi.class).getGoodsInfo(params);
    }
}
