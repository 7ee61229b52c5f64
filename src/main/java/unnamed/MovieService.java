/*
 * A Retrofit interface with a single call: the params map is sent as form fields in a POST, and
 * the reply arrives as a JSON object.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Movie comment likes.
 */
public interface MovieService {
    @POST("/api/wallet/movie/likeComment")
    @FormUrlEncoded
    Observable2<JsonObject> likeComment(@FieldMap Map<String, ?> params);
}
