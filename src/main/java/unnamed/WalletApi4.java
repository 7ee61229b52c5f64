/*
 * Wallet endpoints for activation, the af report and statistics. The first two send a caller-built
 * form map, while reportStatistic takes no parameters and no @ApiFormat.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;

public interface WalletApi4 {

    @ApiPath("/api/wallet/activate/add")
    @ApiFormat
    ApiCall<JsonObject> addActivation(@FormFieldMap Map<String, Object> bodyMap);

    @ApiPath("/api/wallet/user/af")
    @ApiFormat
    ApiCall<JsonObject> reportAf(@FormFieldMap Map<String, Object> bodyMap);

    @ApiPath("/api/system/pluswallet/report/statistic")
    ApiCall<Object> reportStatistic();
}
