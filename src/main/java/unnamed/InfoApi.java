/*
 * Declares the wallet info service calls, each posting a form-encoded parameter map and returning
 * an Observable2 typed by the expected entity.
 */
package unnamed;

import asia.bluepay.wallet.info.bean.InfoDataEntity;
import asia.bluepay.wallet.info.bean.InfoMessageEntity;
import asia.bluepay.wallet.info.bean.InfoSearchEntity;
import asia.bluepay.wallet.info.bean.SystemInfoEntity;

import com.google.gson.JsonObject;

import java.util.Map;

public interface InfoApi {

    @PostPath("/api/wallet/interface/info")
    @FormEncoded
    Observable2<InfoMessageEntity> getInfoMessages(@Encoded2 Map<String, Object> commParams);

    /**
     * searchUserInfo and getUserInfoData post to the same path; only the declared result type
     * differs.
     */
    @PostPath("/api/wallet/info/userInfo")
    @FormEncoded
    Observable2<InfoSearchEntity> searchUserInfo(@Encoded2 Map<String, Object> commParams);

    @PostPath("/api/wallet/info/userInfo")
    @FormEncoded
    Observable2<InfoDataEntity> getUserInfoData(@Encoded2 Map<String, Object> commParams);

    @PostPath("/api/wallet/info/delSingle")
    @FormEncoded
    Observable2<JsonObject> deleteSingleInfo(@Encoded2 Map<String, Object> commParams);

    /**
     * clearInfoPoint alone takes a Map<String, String>; the other calls take Map<String, Object>.
     */
    @PostPath("/api/wallet/info/clearPoint")
    @FormEncoded
    Observable2<JsonObject> clearInfoPoint(@Encoded2 Map<String, String> commParams);

    @PostPath("/api/wallet/info/systemInfo")
    @FormEncoded
    Observable2<SystemInfoEntity> getSystemInfo(@Encoded2 Map<String, Object> commParams);
}
