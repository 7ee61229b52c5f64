package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Server configuration.
 */
public interface ConfigService {
    @POST("/api/wallet/config/getConfig")
    @FormUrlEncoded
    f63<JsonObject> getConfig(@FieldMap Map<String, ?> params);

    /**
     * A value of the app's service configuration, or def when it has none.
     */
    String get(String key, String def);
}
