/*
 * Retrofit endpoint that posts form-encoded fields to the ad show path and emits the wrapped ad
 * entity.
 */
package unnamed;

import asia.bluepay.wallet.common.function.advert.bean.AdWrapperEntity;

import java.util.Map;
import retrofit2.http.POST;
import retrofit2.http.FieldMap;

public interface AdApi {

    @POST("/api/system/bluead/ad/showAd")
    @FormUrlEncoded
    Observable2<AdWrapperEntity> queryAdForShow(@FieldMap Map<String, ?> param);
}
