/*
 * Declares two POST endpoints that take a map annotated @FormFields: one submits a complaint and
 * returns ApiCall<JsonObject>, and one fetches the public notice as
 * Observable2<PublicNoticeEntity>.
 */
package unnamed;

import asia.bluepay.client.business.module.appinfo.bean.PublicNoticeEntity;

import com.google.gson.JsonObject;

import java.util.Map;

public interface WalletApi2 {

    /**
     * 投诉
     */
    @ApiPost("/api/wallet/user/complain")
    @ApiFormat
    ApiCall<JsonObject> postComplaint(@FormFields Map<String, Object> requestBody);

    /**
     * 获取公告
     */
    @ApiPost("/api/wallet/app/tip")
    @ApiFormat
    Observable2<PublicNoticeEntity> getPublicNotice(@FormFields Map<String, Object> requestBody);

}
