/*
 * Declares the form-encoded POST calls to the push backend, each returning an f63 stream of the
 * parsed response.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;

import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PushApi {

    /**
     * Fields go out under the one-letter keys u, l, t, n and r; sendPushReport fills r with the
     * current time in milliseconds.
     */
    @POST("/api/system/reddot/v1/number")
    @FormUrlEncoded
    f63<JsonObject> fetchRedDotNumber(
            @Field("u") String uuid,
            @Field("l") String languageId,
            @Field("t") String type,
            @Field("n") int gameCenterId,
            @Field("r") String salt
    );

    @POST("/collect")
    @FormUrlEncoded
    f63<JSONObject> reportCollect(
            @FieldMap Map<String, Object> body
    );

    @POST("/api/push/token/update")
    @FormUrlEncoded
    f63<JSONObject> updatePushToken(
            @FieldMap Map<String, Object> body
    );
}
