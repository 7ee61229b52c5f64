/*
 * Declares form-encoded POST calls under /api/wallet/godutch for Retrofit. Each method sends its
 * params map as form fields named by the map keys and returns an Observable2 of the parsed reply.
 * pay, sendMessage and checkRegister reply with ResponseBaseEntity. deleteFeed and thumbUp declare
 * Object. The feed, history and detail calls each have their own entity type.
 */
package unnamed;

import asia.bluepay.client.business.module.aapay.bean.AAFeedEntity;
import asia.bluepay.client.business.module.aapay.bean.AAHistoryEntity;
import asia.bluepay.client.business.module.aapay.bean.AAMyFeedEntity;
import asia.bluepay.client.business.module.aapay.bean.AAPayDetailEntity;
import asia.bluepay.client.business.module.aapay.bean.AAReceiveDetailEntity;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;

import java.util.Map;
import retrofit2.http.POST;
import retrofit2.http.FieldMap;

public interface GodutchApi {

    @FormUrlEncoded
    @POST("/api/wallet/godutch/pay")
    Observable2<ResponseBaseEntity> pay(@FieldMap Map<String, ?> params);

    @FormUrlEncoded
    @POST("/api/wallet/godutch/sendMsg")
    Observable2<ResponseBaseEntity> sendMessage(@FieldMap Map<String, ?> params);

    /**
     * Object as the result type binds the reply to no particular entity class.
     */
    @FormUrlEncoded
    @POST("/api/wallet/godutch/delFeed")
    Observable2<Object> deleteFeed(@FieldMap Map<String, ?> params);

    @FormUrlEncoded
    @POST("/api/wallet/godutch/thumbUp")
    Observable2<Object> thumbUp(@FieldMap Map<String, ?> params);

    @FormUrlEncoded
    @POST("/api/wallet/godutch/myFeed")
    Observable2<AAMyFeedEntity> myFeed(@FieldMap Map<String, ?> params);

    @FormUrlEncoded
    @POST("/api/wallet/godutch/history")
    Observable2<AAHistoryEntity> history(@FieldMap Map<String, ?> params);

    @FormUrlEncoded
    @POST("/api/wallet/godutch/feedList")
    Observable2<AAFeedEntity> feedList(@FieldMap Map<String, ?> params);

    @FormUrlEncoded
    @POST("/api/wallet/godutch/payDetail")
    Observable2<AAPayDetailEntity> payDetail(@FieldMap Map<String, ?> params);

    @FormUrlEncoded
    @POST("/api/wallet/godutch/receiveDetail")
    Observable2<AAReceiveDetailEntity> receiveDetail(@FieldMap Map<String, ?> params);

    @FormUrlEncoded
    @POST("/api/wallet/godutch/checkRegister")
    Observable2<ResponseBaseEntity> checkRegister(@FieldMap Map<String, ?> params);
}
