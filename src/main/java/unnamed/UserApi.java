/*
 * Declares three POST endpoints of the wallet user API, each returning an Observable2. Two of them
 * send form-encoded maps built by the caller.
 */
package unnamed;

import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.client.business.module.user.userinfo.bean.SimpleUserInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public interface UserApi {
    @PostRequest("/api/wallet/user/simpleInfo")
    Observable2<SimpleUserInfo> getSimpleUserInfo();

    /**
     * A LinkedHashMap keeps the form fields in the order they were inserted.
     */
    @PostRequest("/api/wallet/user/userMsg")
    @FormUrlEncoded
    Observable2<ResponseQUserInfo> getUserMsg(@Encoded2 LinkedHashMap<String, Object> args);

    @PostRequest("/api/wallet/app/fingerprintOp")
    @FormUrlEncoded
    Observable2<ResponseBaseEntity> postFingerprintOp(@Encoded2 Map<String, Object> args);
}
