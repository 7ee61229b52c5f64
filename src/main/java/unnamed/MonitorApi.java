package unnamed;

import asia.bluepay.wallet.common.function.applog.OSSTokenResp;
import asia.bluepay.wallet.common.function.applog.TokenResp;

import com.google.gson.JsonObject;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The string keys must stay exactly as written, mixed case included (Type and Suffix versus
 * accessKey and refresh).
 */
public interface MonitorApi {

    @POST("/api/system/walletupload/sts/token")
    @FormUrlEncoded
    f63<TokenResp> requestStsToken(@vp3("Type") int type, @vp3("Suffix") String suffix, @vp3("accessKey") String accessKey, @vp3("refresh") int refresh);

    @POST("/api/system/monitorapp/restful/app/log/checkLog")
    @FormUrlEncoded
    f63<JsonObject> checkAppLog(@vp3("uid") String uid);

    @POST("/api/system/monitorapp/restful/app/log/notifyLog")
    @FormUrlEncoded
    f63<JsonObject> notifyAppLog(@vp3("uid") String uid, @vp3("ossKey") String ossKey, @vp3("pushTime") String time, @vp3("id") int id);

    @POST("/api/system/monitorapp/restful/safefy/getAppPushToken")
    @FormUrlEncoded
    f63<OSSTokenResp> getAppPushToken(@vp3("uid") String uid);

}
