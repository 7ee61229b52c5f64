/*
 * Two Retrofit POST declarations for friend bonuses; each sends params as form-encoded fields and
 * returns the reply bean wrapped in f63.
 */
package unnamed;

import asia.bluepay.client.business.module.mission.bonuses.FriendBindStatusInfo;
import asia.bluepay.client.business.module.mission.bonuses.ReciveFriendInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Friend bonuses.
 */
public interface BonusesApi {
    @POST("/api/wallet/task/getFriendBindStatus")
    @FormUrlEncoded
    f63<FriendBindStatusInfo> getFriendBindStatus(@FieldMap Map<String, ?> params);

    /**
     * Same form encoding as getFriendBindStatus; the reply parses into ReciveFriendInfo.
     */
    @POST("/api/wallet/task/receiveFriendReward")
    @FormUrlEncoded
    f63<ReciveFriendInfo> receiveFriendReward(@FieldMap Map<String, ?> params);
}
