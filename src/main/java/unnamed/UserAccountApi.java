/*
 * Retrofit declarations for wallet account endpoints: registration, first and automatic login,
 * logout, verification codes, password check, profile completion and account deletion. Every
 * method POSTs a form-encoded parameter map marked @Encoded2 and returns an Observable2 holding
 * either a raw JsonObject or a typed response bean. Paths under /api/wallet and
 * /api/system/pluswallet are resolved against the Retrofit base URL.
 */
package unnamed;

import asia.bluepay.wallet.login.entity.BaseBean;
import asia.bluepay.wallet.login.entity.DeleteReviewBean;
import asia.bluepay.wallet.login.entity.FirstLoginBean;
import asia.bluepay.wallet.login.entity.LoginImeiCodeEntity;
import asia.bluepay.wallet.login.entity.ResponseUserInfoWap;
import asia.bluepay.wallet.login.entity.SendCodeBean;
import asia.bluepay.wallet.login.entity.UserAddBean;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import retrofit2.http.POST;

public interface UserAccountApi {

    /**
     * Takes a LinkedHashMap, so fields are sent in the order they were put; the other methods
     * accept any Map.
     */
    @POST("/api/wallet/account/AddUserMsg")
    @FormUrlEncoded
    Observable2<JsonObject> addUserMsg(@Encoded2 LinkedHashMap<String, Object> params);

    /**
     * 完善用户信息
     */
    @POST("/api/wallet/user/accComplete")
    @FormUrlEncoded
    Observable2<BaseBean> completeAccount(@Encoded2 Map<String, Object> params);

    /**
     * 检验密码
     */
    @POST("/api/wallet/user/checkPwd")
    @FormUrlEncoded
    Observable2<JsonObject> checkPwd(@Encoded2 Map<String, Object> params);

    /**
     * 用户注册
     */
    @POST("/api/system/pluswallet/user/userAdd")
    @FormUrlEncoded
    Observable2<UserAddBean> addUser(@Encoded2 Map<String, Object> params);

    /**
     * 获取 IMEI 验证码
     */
    @POST("/api/wallet/App/imeiCode")
    @FormUrlEncoded
    Observable2<LoginImeiCodeEntity> getImeiCode(@Encoded2 Map<String, Object> params);

    /**
     * 登出
     */
    @POST("/api/system/pluswallet/user/loginOut")
    @FormUrlEncoded
    Observable2<JsonObject> loginOut(@Encoded2 Map<String, Object> params);

    /**
     * 自动登录
     */
    @POST("/api/wallet/user/autoLogin")
    @FormUrlEncoded
    Observable2<ResponseUserInfoWap> autoLogin(@Encoded2 Map<String, Object> params);

    /**
     * 检验验证码
     */
    @POST("/api/wallet/user/checkCode")
    @FormUrlEncoded
    Observable2<JsonObject> checkCode(@Encoded2 Map<String, Object> params);

    /**
     * One of the account deletion calls, next to preCheck and cancel; its reply is parsed into
     * DeleteReviewBean.
     */
    @POST("/api/system/pluswallet/user/delete/review")
    @FormUrlEncoded
    Observable2<DeleteReviewBean> deleteReview(@Encoded2 Map<String, Object> params);

    /**
     * 发送验证码
     */
    @POST("/api/system/pluswallet/user/sendCode")
    @FormUrlEncoded
    Observable2<SendCodeBean> sendCode(@Encoded2 Map<String, Object> params);

    /**
     * The first login reply is parsed into FirstLoginBean.
     */
    @POST("/api/system/pluswallet/user/fistLogin")
    @FormUrlEncoded
    Observable2<FirstLoginBean> firstLogin(@Encoded2 Map<String, Object> params);

    /**
     * 删除帐号前检查
     */
    @POST("/api/system/pluswallet/user/delete/preCheck")
    @FormUrlEncoded
    Observable2<BaseBean> deletePreCheck(@Encoded2 Map<String, Object> params);

    /**
     * 取消删除账户
     */
    @POST("/api/system/pluswallet/user/delete/cancel")
    @FormUrlEncoded
    Observable2<BaseBean> cancelDelete(@Encoded2 Map<String, Object> params);

}
