package unnamed;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;

import retrofit2.http.FieldMap;

/**
 * Declares two POST endpoints for the red dots on wallet entries: one fetches all of them and one
 * clears them. Each sends its map as form fields and returns a JsonObject through Observable2.
 */
public interface WalletRedPointApi {
    /**
     * GetAllPoint
     * 获取用户所有钱包入口中的红点
     */
    @PostPath("/api/wallet/redpoint/GetAllPoint")
    @ApiFormat
    Observable2<JsonObject> getAllPoint(@FieldMap LinkedHashMap<String, String> param);

    /**
     * clearPoint
     * 清除用户钱包入口中的红点
     */
    @PostPath("/api/wallet/redpoint/clearPoint")
    @ApiFormat
    Observable2<JsonObject> clearPoint(@FieldMap LinkedHashMap<String, String> param);
}
