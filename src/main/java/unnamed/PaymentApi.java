/*
 * Declares the payment-code network calls as a Retrofit interface. Each method is a POST to its
 * own path under the wallet Paycode prefix. Each takes the request parameters as one map marked
 * @Encoded2 and returns an Observable2 typed to that call's response entity. Callers build the
 * parameters and subscribe to get the reply.
 */
package unnamed;

import asia.bluepay.client.business.module.payment.bean.PaymentChangeStatusEntity;
import asia.bluepay.client.business.module.payment.bean.PaymentCodeEntity;
import asia.bluepay.client.business.module.payment.bean.PaymentPayStatusEntity;
import asia.bluepay.client.business.module.payment.bean.PaymentPayTypeEntity;
import asia.bluepay.client.business.module.payment.bean.PaymentStatusEntity;
import asia.bluepay.client.business.module.payment.bean.PaymentUseNoteEntity;

import java.util.Map;
import retrofit2.http.POST;

public interface PaymentApi {

    /**
     * 获取给付款码的条码支付状态
     */
    @POST("/api/wallet/Paycode/checkPayStatus")
    @FormUrlEncoded
    Observable2<PaymentPayStatusEntity> checkPayStatus(@Encoded2 Map<String, Object> params);

    /**
     * 获取最新的扫码支付类型
     */
    @POST("/api/wallet/Paycode/checkPayType")
    @FormUrlEncoded
    Observable2<PaymentPayTypeEntity> checkPayType(@Encoded2 Map<String, Object> params);

    /**
     * The caller builds the parameter map for this call; the interface fixes only the path and the
     * response type.
     */
    @POST("/api/wallet/Paycode/changePayStatus")
    @FormUrlEncoded
    Observable2<PaymentChangeStatusEntity> changePayStatus(@Encoded2 Map<String, Object> params);

    /**
     * 创建付款码
     */
    @POST("/api/wallet/Paycode/createCode")
    @FormUrlEncoded
    Observable2<PaymentCodeEntity> createCode(@Encoded2 Map<String, Object> params);

    /**
     * 获取提示语
     */
    @POST("/api/wallet/Paycode/getUseNote")
    @FormUrlEncoded
    Observable2<PaymentUseNoteEntity> getUseNote(@Encoded2 Map<String, Object> params);

    /**
     * 获取开关状态
     */
    @POST("/api/wallet/Paycode/getEnabledStatus")
    @FormUrlEncoded
    Observable2<PaymentStatusEntity> getEnabledStatus(@Encoded2 Map<String, Object> params);

}
