/*
 * Declares an encoded POST request for the user's wallet daily limit, sending params as the body.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;

public interface WalletApi {

    @Encoded2
    @Post("/api/wallet/user/dailyLimit")
    Observable2<JsonObject> getDailyLimit(@Body2 Map<String, Object> params);
}
