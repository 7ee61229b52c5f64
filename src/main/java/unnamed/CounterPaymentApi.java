package unnamed;

import asia.bluepay.client.business.module.casher.tesco.bean.CounterResultEntity;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Counter refills: the refill amounts (telco products) and the status of a counter payment code, the same
 * endpoints that TescoPaymentApi names.
 */
public interface CounterPaymentApi {
    @POST("/api/wallet/Clientproduct/productTelco")
    @FormUrlEncoded
    Observable2<JsonObject> getRefillAmounts(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/billPayment/tescoPayStatus")
    @FormUrlEncoded
    Observable2<CounterResultEntity> queryCounterPayStatus(@FieldMap Map<String, ?> params);
}
