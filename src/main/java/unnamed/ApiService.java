/*
 * Declares the Retrofit endpoints of the top-up flow: OTP, AIS data products, the top-up request,
 * number and bill checks, product adding, telco lookup and close contacts. Eight of the ten take a
 * form-encoded FieldMap, so each caller picks the fields, and Retrofit rejects a null value in
 * such a map.
 */
package unnamed;

import asia.bluepay.client.business.module.main.topup.bean.AddProductBean;
import asia.bluepay.client.business.module.main.topup.bean.AisDataBean;
import asia.bluepay.client.business.module.main.topup.bean.CloseContacts;
import asia.bluepay.client.business.module.main.topup.bean.PhoneTelco;
import asia.bluepay.client.business.module.main.topup.bean.TelcoBillBean;
import asia.bluepay.client.business.module.main.topup.bean.TopUpRespEntity;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Top-up, telco and contact requests.
 */
public interface ApiService {
    /**
     * verifyOtp and sendOtp answer with a raw JsonObject, so callers read its fields themselves.
     */
    @POST("/api/wallet/topup/verifyOtp")
    @FormUrlEncoded
    Observable2<JsonObject> verifyOtp(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/topup/sendOtp")
    @FormUrlEncoded
    Observable2<JsonObject> sendOtp(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/topup/queryAisDataProducts")
    @FormUrlEncoded
    f63<AisDataBean> queryAisDataProducts(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/topup/request")
    @FormUrlEncoded
    Observable2<TopUpRespEntity> request(@FieldMap Map<String, ?> params);

    /**
     * checkMsisdn and queryTelcoBill share the TelcoBillBean response, one checking the number and
     * the other fetching its bill.
     */
    @POST("/api/wallet/topup/checkMsisdn")
    @FormUrlEncoded
    f63<TelcoBillBean> checkMsisdn(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/topup/queryTelcoBill")
    @FormUrlEncoded
    f63<TelcoBillBean> queryTelcoBill(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/topup/addProduct")
    @FormUrlEncoded
    f63<AddProductBean> addProduct(@FieldMap Map<String, ?> params);

    /** The address is given whole by the caller (the wallet server's /user/telco). */
    @POST
    @FormUrlEncoded
    Observable2<PhoneTelco> queryTelco(@Url String url, @Field("msisdn") String msisdn);

    /**
     * addFriend, below, is the only call that sends a raw RequestBody with caller-supplied headers
     * rather than a form.
     */
    @POST("/api/wallet/topup/queryCloseContacts")
    @FormUrlEncoded
    Observable2<CloseContacts> queryCloseContacts(@FieldMap Map<String, ?> params);

    /** Adds a close contact; body is the JSON {"uid","api","encrypt"} sent as text/plain. */
    @POST("/api/wallet/topup/closeContactsAdd")
    Observable2<asia.bluepay.client.business.module.main.topup.bean.FriendAddBean> addFriend(@retrofit2.http.Body okhttp3.RequestBody body, @retrofit2.http.HeaderMap Map<String, String> headers);
}
