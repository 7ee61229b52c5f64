/*
 * Declares one Retrofit call that posts feedback fields as a form and yields the raw JSON reply.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * User feedback.
 */
public interface FeedBackApi {
    @POST("/api/wallet/feedback/submit")
    @FormUrlEncoded
    Observable2<JsonObject> submit(@FieldMap Map<String, ?> params);
}
