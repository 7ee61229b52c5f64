/*
 * Retrofit declaration of one form-encoded POST to the user info query, sending the given map as
 * form fields.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Phone number information.
 */
public interface PhoneService {
    @POST("/api/wallet/user/queryInfo")
    @FormUrlEncoded
    ApiCall<JsonObject> queryInfo(@FieldMap Map<String, ?> params);
}
