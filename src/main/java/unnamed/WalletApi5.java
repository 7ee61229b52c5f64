/*
 * Retrofit endpoints for the pay result flow: shake result, prize claim, settlement, delivery
 * channel tips and delivery status query. Each is a form-encoded POST that sends its map entries
 * as form fields and wraps the typed response in f63.
 */
package unnamed;

import asia.bluepay.wallet.payresult.bean.DeliveryChannelTipEntity;
import asia.bluepay.wallet.payresult.bean.DeliveryStatusResp;
import asia.bluepay.wallet.payresult.bean.PayResultMsgEntity;
import asia.bluepay.wallet.payresult.bean.ResponseBaseEntity;
import asia.bluepay.wallet.payresult.bean.ShakeResultBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WalletApi5 {

    /**
     * 获取摇一摇结果
     */
    @POST("/api/wallet/shake/getShake")
    @FormUrlEncoded
    f63<ShakeResultBean> getShake(@FieldMap Map<String, Object> params);

    /**
     * 领取奖励
     */
    @POST("/api/wallet/service/wallet/getPrize")
    @FormUrlEncoded
    f63<ResponseBaseEntity> getPrize(@FieldMap Map<String, Object> params);

    /**
     * bluepay 结算
     */
    @POST("/api/wallet/bluepay/settlement")
    @FormUrlEncoded
    f63<PayResultMsgEntity> settle(@FieldMap Map<String, Object> params);

    /**
     * 获取送货渠道说明
     */
    @POST("/api/wallet/deliver/getTipsByChannel")
    @FormUrlEncoded
    f63<DeliveryChannelTipEntity> getDeliveryChannelTips(@FieldMap Map<String, Object> params);

    /**
     * 查询配送状态
     */
    @POST("/api/wallet/deliver/queryStatus")
    @FormUrlEncoded
    f63<DeliveryStatusResp> queryDeliveryStatus(@FieldMap Map<String, Object> params);
}
