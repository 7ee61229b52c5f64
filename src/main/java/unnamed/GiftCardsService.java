/*
 * Retrofit interface for the gift card endpoints; each call POSTs its map as form fields.
 */
package unnamed;

import asia.bluepay.client.business.module.giftcards.bean.GiftCardsHaveReceivedEntity;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Gift cards.
 */
public interface GiftCardsService {
    /**
     * Parsed into GiftCardsHaveReceivedEntity; the other two calls return raw JsonObject.
     */
    @POST("/api/wallet/giftcards/getMyReceivedCards")
    @FormUrlEncoded
    f63<GiftCardsHaveReceivedEntity> getMyReceivedCards(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/giftcards/queryGiftList")
    @FormUrlEncoded
    Observable2<JsonObject> queryGiftList(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/giftcards/buyGift")
    @FormUrlEncoded
    Observable2<JsonObject> buyGift(@FieldMap Map<String, ?> params);
}
