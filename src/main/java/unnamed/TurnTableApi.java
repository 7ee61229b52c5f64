/*
 * Declares three Retrofit form-encoded POST calls for the turntable task. Each sends its map
 * entries as form fields and returns the response type named in its f63 wrapper.
 */
package unnamed;

import asia.bluepay.client.business.module.mission.turntable.TurnTablePrizeListInfo;
import asia.bluepay.client.business.module.mission.turntable.TurnTableResultInfo;
import asia.bluepay.client.business.module.mission.turntable.TurnTableWinInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TurnTableApi {
    /**
     * Every map entry is posted as a form field; the parameter's name has no effect on the
     * request.
     */
    @POST("/api/wallet/task/recordPrice")
    @FormUrlEncoded
    f63<TurnTableResultInfo> recordPrice(@FieldMap Map<String, Object> gender);

    @POST("/api/wallet/task/getPriceId")
    @FormUrlEncoded
    f63<TurnTableWinInfo> getPriceId(@FieldMap Map<String, Object> gender);

    /**最新中奖名单显示*/
    @POST("/api/wallet/task/prizeShow")
    @FormUrlEncoded
    f63<TurnTablePrizeListInfo> prizeShow(@FieldMap Map<String, Object> gender);
}
