/*
 * Declares two form-encoded POST calls for transfer accounts, each taking its fields from a map.
 */
package unnamed;

import asia.bluepay.client.business.module.transfer.TransferAccountInfo;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Transfer accounts.
 */
public interface TransferService {
    @POST("/api/wallet/transfer/getRecentAccounts")
    @FormUrlEncoded
    f63<JsonObject> getRecentAccounts(@FieldMap Map<String, ?> params);

    /**
     * Unlike the recent-accounts call, this one is parsed into TransferAccountInfo instead of
     * being left as raw JSON.
     */
    @POST("/api/wallet/transfer/getAccountInfo")
    @FormUrlEncoded
    ApiCall<TransferAccountInfo> getAccountInfo(@FieldMap Map<String, ?> params);
}
