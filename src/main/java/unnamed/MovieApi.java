/*
 * Two form-encoded POSTs for movie comments, each sending its map entries as form fields: a like
 * answered as a JsonObject in f63, and the comment list as a JsonObject in an Observable2.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Movie comments.
 */
public interface MovieApi {
    @POST("/api/wallet/movie/likeComment")
    @FormUrlEncoded
    f63<JsonObject> likeComment(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/movie/getMovieComments")
    @FormUrlEncoded
    Observable2<JsonObject> getMovieComments(@FieldMap Map<String, ?> params);
}
