/*
 * Declares two form-body requests for changing an account's MSISDN, one that sends a code and one
 * that performs the change.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;

public interface WalletAccountApi {
    @RequestPath("/api/wallet/account/ChangeMsisdnSendCode")
    @FormBody
    Observable2<JsonObject> sendChangeMsisdnCode(@FormParams Map<String, Object> params);

    @RequestPath("/api/wallet/account/ChangeMsisdn")
    @FormBody
    Observable2<JsonObject> changeMsisdn(@FormParams Map<String, Object> params);
}
