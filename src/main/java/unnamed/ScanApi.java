/*
 * Declares POST endpoints for scan top-up, product creation and auto-scan. Each takes a map
 * annotated @FormFields and returns an ApiCall carrying JSON or AutoScanInfo.
 */
package unnamed;

import asia.bluepay.wallet.scan.net.AutoScanInfo;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public interface ScanApi {


    /**
     * vm商户扫描充值
     */

    @ApiPost("/api/wallet/scan/vmScanLoad")
    @ApiFormat
    ApiCall<JsonObject> scanVmLoad(@FormFields LinkedHashMap<String, String> requestBody);

    @ApiPost("/api/wallet/Billpayment/CreateProduct")
    @ApiFormat
    ApiCall<JsonObject> createProduct(@FormFields Map<String, Object> map);

    @ApiPost("/api/wallet/scan/autoScan")
    @ApiFormat
    ApiCall<AutoScanInfo> autoScan(@FormFields LinkedHashMap<String, String> requestBody);
}
