/*
 * Retrofit declarations for wallet form-encoded POSTs: fetching a domain list for a uid, posting
 * fields to a URL the caller gives, and sending a share message.
 */
package unnamed;

import asia.bluepay.netlib.response.CommonResp;
import asia.bluepay.wallet.web.bean.DomainBean;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WalletApi3 {

    /**
     * 获取钱包域名
     */
    @POST("/api/system/pluswallet/domain/list")
    @FormUrlEncoded
    f63<CommonResp<DomainBean>> getDomainList(@Field("uid") String uid);

    /**
     * 向指定url提交参数
     */
    @POST
    @FormUrlEncoded
    f63<JsonObject> getByUrl(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Retrofit turns each map value into a string before sending it as a form field.
     */
    @POST("/api/wallet/share/ShareMsm")
    @FormUrlEncoded
    f63<JsonObject> sendShareMessage(@FieldMap Map<String, Object> params);

}
