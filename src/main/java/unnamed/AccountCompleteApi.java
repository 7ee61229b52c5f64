/*
 * Retrofit endpoints that POST a form-encoded parameter map to complete a wallet user's email or
 * phone number, each answering with raw JSON in an Observable2.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;
import retrofit2.http.POST;

public interface AccountCompleteApi {
    /**
     * 完善邮箱
     */
    @POST("/api/wallet/user/emailComplete")
    @FormUrlEncoded
    Observable2<JsonObject> completeEmail(@Encoded2 Map<String, Object> params);

    /**
     * 完善手机号码
     */
    @POST("/api/wallet/usera/msisdnComplete")
    @FormUrlEncoded
    Observable2<JsonObject> completeMsisdn(@Encoded2 Map<String, Object> params);


}
