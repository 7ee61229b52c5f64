/*
 * Retrofit declarations for withdrawal: creating an order, paying it and looking up pay types.
 * Each is a form-encoded POST that takes all of its fields from one map.
 */
package unnamed;

import asia.bluepay.client.business.module.capitalflows.bean.WithDrawalOrder;
import asia.bluepay.client.business.module.casher.SearchPayTypeInfo;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WithdrawalApi {
    /**
     * Callers build the field map, and Retrofit sends each entry as a form field. A null map value
     * makes Retrofit reject the call.
     */
    @POST("/api/wallet/withdrawal/createOrder")
    @FormUrlEncoded
    f63<WithDrawalOrder> createWithdrawalOrder(@FieldMap Map<String, Object> params);

    @POST("/api/wallet/withdrawal/payOrder")
    @FormUrlEncoded
    f63<ResponseBaseEntity> payWithdrawalOrder(@FieldMap Map<String, Object> params);

    @POST("/api/wallet/BalanceOperator/SearchPayType")
    @FormUrlEncoded
    f63<SearchPayTypeInfo> searchPayType(@FieldMap Map<String, Object> params);


}
