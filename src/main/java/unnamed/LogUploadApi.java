package unnamed;

import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Log upload tasks.
 */
public interface LogUploadApi {
    /**
     * Sends the uid as a form field and returns the reply as a JsonObject.
     */
    @POST("/api/wallet/log/fetchUploadTask")
    @FormUrlEncoded
    f63<JsonObject> fetchUploadTask(@Field("uid") String uid);
}
