package unnamed;

import asia.bluepay.client.business.module.capitalflows.bean.WithDrawalOrder;
import asia.bluepay.client.business.module.casher.SearchPayTypeInfo;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;

import java.util.Map;

import retrofit2.http.POST;

/**
 * Each method takes a free-form map, so key names and value types are set by each caller and not
 * checked here.
 */
public interface WithdrawalApi {
    @POST("/api/wallet/withdrawal/createOrder")
    @xp3
    f63<WithDrawalOrder> createWithdrawalOrder(@wp3 Map<String, Object> params);

    @POST("/api/wallet/withdrawal/payOrder")
    @xp3
    f63<ResponseBaseEntity> payWithdrawalOrder(@wp3 Map<String, Object> params);

    @POST("/api/wallet/BalanceOperator/SearchPayType")
    @xp3
    f63<SearchPayTypeInfo> searchPayType(@wp3 Map<String, Object> params);


}
