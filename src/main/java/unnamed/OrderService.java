/*
 * Declares Retrofit POST endpoints for password recovery and password payment. Each method sends
 * the entries of its map as form-encoded fields to a path on the wallet user API. Four calls
 * return the f63 wrapper and two return ApiCall.
 */
package unnamed;

import asia.bluepay.client.business.module.user.pwd.FindPwdWayInfo;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Password recovery and order payment checks.
 */
public interface OrderService {
    /**
     * Retrofit sends each map entry as one form field and throws on a null key or value in a
     * FieldMap.
     */
    @POST("/api/wallet/user/sendEmailCode")
    @FormUrlEncoded
    f63<JsonObject> sendEmailCode(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/user/verifyEmailCode")
    @FormUrlEncoded
    f63<JsonObject> verifyEmailCode(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/user/verifyBankCard")
    @FormUrlEncoded
    f63<JsonObject> verifyBankCard(@FieldMap Map<String, ?> params);

    /**
     * Unlike its neighbours, this call's body is parsed into FindPwdWayInfo rather than a raw
     * JsonObject.
     */
    @POST("/api/wallet/user/queryFindPwdWay")
    @FormUrlEncoded
    f63<FindPwdWayInfo> queryFindPwdWay(@FieldMap Map<String, ?> params);

    /**
     * checkCode and payWithPassword return ApiCall rather than f63, so callers consume them
     * through a different call type.
     */
    @POST("/api/wallet/user/checkCode")
    @FormUrlEncoded
    ApiCall<JsonObject> checkCode(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/user/payWithPassword")
    @FormUrlEncoded
    ApiCall<JsonObject> payWithPassword(@FieldMap Map<String, ?> params);
}
