package unnamed;

import asia.bluepay.client.business.module.casher.tesco.bean.CounterResultEntity;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Counter refills.
 */
public interface CounterPaymentApi {
    @POST("/api/wallet/tesco/getRefillAmounts")
    @FormUrlEncoded
    Observable2<JsonObject> getRefillAmounts(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/tesco/queryCounterPayStatus")
    @FormUrlEncoded
    Observable2<CounterResultEntity> queryCounterPayStatus(@FieldMap Map<String, ?> params);
}
