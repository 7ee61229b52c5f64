/*
 * Retrofit call that posts the map's entries as form-url-encoded fields to the bill delete
 * endpoint and yields a DeleteBaseEntity wrapped in f63.
 */
package unnamed;

import asia.bluepay.wallet.bills.entity.DeleteBaseEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BillDeleteApi {

    @FormUrlEncoded
    @POST("/api/wallet/Bills/BillDel")
    f63<DeleteBaseEntity> deleteBill(@FieldMap Map<String, Object> paramMap);
}
