/*
 * Retrofit declaration of one form-encoded POST that queries the user's payment info.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Payment settings.
 */
public interface PaymentMainApi {
    /**
     * Each map entry becomes one form field.
     */
    @POST("/api/wallet/payment/queryPaymentInfo")
    @FormUrlEncoded
    Observable2<JsonObject> queryPaymentInfo(@FieldMap Map<String, ?> params);
}
