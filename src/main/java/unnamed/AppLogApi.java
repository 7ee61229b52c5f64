/*
 * Declares Retrofit calls that each POST a form-encoded body to a path under /api/wallet/user; the
 * wrapper type each method returns carries the parsed reply.
 */
package unnamed;

import asia.bluepay.netlib.response.CommonResp;
import asia.bluepay.wallet.common.function.applog.PostUrlResp;
import asia.bluepay.wallet.me.bean.UserAccountLevelBean;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * User profile, level and KYC status.
 */
public interface AppLogApi {
    @POST("/api/wallet/user/queryAccountLevel")
    @FormUrlEncoded
    f63<UserAccountLevelBean> queryAccountLevel();

    /**
     * uid and token travel as ordinary form fields beside the new value, alongside every update
     * call here.
     */
    @POST("/api/wallet/user/updateUserBg")
    @FormUrlEncoded
    Observable2<CommonResp> updateUserBg(@Field("uid") String uid, @Field("token") String token, @Field("bg_url") String bg_url);

    @POST("/api/wallet/user/updateUserPic")
    @FormUrlEncoded
    Observable2<PostUrlResp> updateUserPic(@Field("uid") String uid, @Field("token") String token, @Field("user_pic") String user_pic);

    /**
     * Each map entry becomes one form field, and Retrofit throws on a null key or value.
     */
    @POST("/api/wallet/user/updateUserInfo")
    @FormUrlEncoded
    Observable2<CommonResp> updateUserInfo(@FieldMap Map<String, ?> params);

    /**
     * The reply stays a raw JsonObject, so callers pick out the fields themselves.
     */
    @POST("/api/wallet/user/getKycStatus")
    @FormUrlEncoded
    Observable2<JsonObject> getKycStatus(@FieldMap Map<String, ?> params);
}
