/*
 * Retrofit service for wallet and ad calls: every method POSTs its parameter map as a form-encoded
 * body to a fixed path and returns an observable of the parsed response entity.
 */
package unnamed;

import asia.bluepay.client.business.module.game.GameBuyCoinsEntity;
import asia.bluepay.client.business.module.game.GameOrderInfo;
import asia.bluepay.client.business.module.game.TopupTelcoEntity;
import asia.bluepay.client.business.module.game.bean.AdWrapperEntity;
import asia.bluepay.client.business.module.game.bean.GameManageListInfo;

import java.util.Map;
import retrofit2.http.POST;

public interface GameApi {
    @POST("/api/wallet/Clientproduct/productTelco")
    @FormUrlEncoded
    Observable2<GameBuyCoinsEntity> getProductTelco(@Encoded2 Map<String,Object> params);

    @POST("/api/wallet/record/myCard")
    @FormUrlEncoded
    Observable2<GameManageListInfo> getMyCards(@Encoded2 Map<String,Object> params);

    @POST("/api/wallet/user/userTelco")
    @FormUrlEncoded
    Observable2<TopupTelcoEntity> getUserTelco(@Encoded2 Map<String,Object> params);

    /**
     * Deleting a card answers with the same list type as getMyCards.
     */
    @POST("/api/wallet/record/DelMyCard")
    @FormUrlEncoded
    Observable2<GameManageListInfo> deleteMyCard(@Encoded2 Map<String,Object> params);

    @POST("/api/wallet/record/bills")
    @FormUrlEncoded
    Observable2<GameOrderInfo> getBills(@Encoded2 Map<String,Object> params);

    /**
     * The ad call uses a system path rather than the wallet prefix shared by the other five
     * methods.
     */
    @POST("/api/system/bluead/ad/showAd")
    @FormUrlEncoded
    Observable2<AdWrapperEntity> getAd(@Encoded2 Map<String,Object> params);
}
