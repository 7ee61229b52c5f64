/*
 * Retrofit endpoint that posts form-encoded fields to the code-pay trade info path and emits the
 * payee entity for a scanned shop code.
 */
package unnamed;

import asia.bluepay.client.business.module.QRScan.ShopScan.bean.ShopScanPayeeEntity;

import java.util.Map;
import retrofit2.http.POST;
import retrofit2.http.FieldMap;

public interface ShopScanApi {
    @FormUrlEncoded
    @POST("/api/wallet/codepay/getTradeInfo")
    Observable2<ShopScanPayeeEntity> queryTradeInfo(@FieldMap Map<String, Object> params);
}
