package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Movie scores.
 */
public interface SFMovieApi {
    @POST("/api/wallet/sf/submitScore")
    @FormUrlEncoded
    Observable2<JsonObject> submitScore(@FieldMap Map<String, ?> params);
}
