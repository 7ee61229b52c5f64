/*
 * Declares the bank card endpoints as annotated POST methods, each sending its map as form-encoded
 * fields. Each returns an Observable2 of the reply: the listing call is typed as a bound-card list
 * entity, and the remove, cancel, default and activate calls as a raw JSON object.
 */
package unnamed;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.BankBindListEntity;

import com.google.gson.JsonObject;

import java.util.Map;

public interface BankCardApi {
    @HttpPost("/api/wallet/interface/userBank")
    @FormUrlEncoded
    Observable2<BankBindListEntity> getUserBanks(@Encoded2 Map<String, Object> queryMap);

    @HttpPost("/api/wallet/bank/removeCard")
    @FormUrlEncoded
    Observable2<JsonObject> removeCard(@Encoded2 Map<String, Object> queryMap);

    @HttpPost("/api/wallet/interface/cancelCard")
    @FormUrlEncoded
    Observable2<JsonObject> cancelCard(@Encoded2 Map<String, Object> queryMap);

    @HttpPost("/api/wallet/interface/defaultCard")
    @FormUrlEncoded
    Observable2<JsonObject> setDefaultCard(@Encoded2 Map<String, Object> queryMap);

    @HttpPost("/api/wallet/interface/activeCard")
    @FormUrlEncoded
    Observable2<JsonObject> activateCard(@Encoded2 Map<String, Object> queryMap);
}
