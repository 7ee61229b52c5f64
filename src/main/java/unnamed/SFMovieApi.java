/*
 * Declares one Retrofit form POST that sends the map as url-encoded fields and returns the reply
 * as an Observable2, a type RxJavaCallAdapterFactory can produce.
 */
package unnamed;

import asia.bluepay.client.business.module.sf.bean.SFMovieScoreEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Movie scores.
 */
public interface SFMovieApi {
    @POST("/api/wallet/sf/submitScore")
    @FormUrlEncoded
    Observable2<SFMovieScoreEntity> submitScore(@FieldMap Map<String, ?> params);
}
