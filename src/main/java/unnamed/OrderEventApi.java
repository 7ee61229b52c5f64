/*
 * Declares a form-encoded POST of order event parameters whose reply arrives as a JsonObject.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;

public interface OrderEventApi {
    @FormUrlEncoded
    @PostPath(value = "/api/walletNew/order/event")
    Observable2<JsonObject> postOrderEvent(@Encoded2 Map<String, Object> paramsMap);
}
