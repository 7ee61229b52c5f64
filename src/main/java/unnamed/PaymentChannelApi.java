package unnamed;

import asia.bluepay.wallet.web.bean.DomainBean;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Web domain whitelist and share messages.
 */
public interface PaymentChannelApi {
    @POST("/api/wallet/web/getDomainList")
    @FormUrlEncoded
    Observable2<DomainBean> getDomainList(@Field("uid") String uid);

    @POST("/api/wallet/web/sendShareMessage")
    @FormUrlEncoded
    Observable2<JsonObject> sendShareMessage(@FieldMap Map<String, ?> params);
}
