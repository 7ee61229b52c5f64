/*
 * Retrofit declarations for four form-encoded POST endpoints under the system monitoring paths: an
 * STS token request, a log check and a log notification for a uid, and a push token request.
 */
package unnamed;

import asia.bluepay.wallet.common.function.applog.OSSTokenResp;
import asia.bluepay.wallet.common.function.applog.TokenResp;

import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MonitorApi {

    @POST("/api/system/walletupload/sts/token")
    @FormUrlEncoded
    f63<TokenResp> requestStsToken(@Field("Type") int type, @Field("Suffix") String suffix, @Field("accessKey") String accessKey, @Field("refresh") int refresh);

    @POST("/api/system/monitorapp/restful/app/log/checkLog")
    @FormUrlEncoded
    f63<JsonObject> checkAppLog(@Field("uid") String uid);

    @POST("/api/system/monitorapp/restful/app/log/notifyLog")
    @FormUrlEncoded
    f63<JsonObject> notifyAppLog(@Field("uid") String uid, @Field("ossKey") String ossKey, @Field("pushTime") String time, @Field("id") int id);

    @POST("/api/system/monitorapp/restful/safefy/getAppPushToken")
    @FormUrlEncoded
    f63<OSSTokenResp> getAppPushToken(@Field("uid") String uid);

}
