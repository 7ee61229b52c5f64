/*
 * Declares one Retrofit call that posts location fields as a form to find nearby food shops and
 * yields the raw JSON reply.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Food shops near a location.
 */
public interface FoodLocationApi {
    @POST("/api/wallet/food/queryByLocation")
    @FormUrlEncoded
    f63<JsonObject> queryByLocation(@FieldMap Map<String, ?> params);
}
