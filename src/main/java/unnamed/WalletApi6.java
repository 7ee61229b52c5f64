/*
 * Declares two wallet endpoints as annotated interface methods. Each sends its map as the request
 * body to the path given in @ApiPath; one returns an ApiCall, the other an Observable2 of
 * CommonResp.
 */
package unnamed;

import asia.bluepay.client.business.module.casher.BalanceLimitInfo;
import asia.bluepay.client.business.module.casher.SearchPayTypeInfo;
import asia.bluepay.netlib.response.CommonResp;

import java.util.Map;
import retrofit2.http.Body;

public interface WalletApi6
{
  /**
   * description:查询支付渠道
   */
  @ApiPath("/api/wallet/BalanceOperator/SearchPayType")
  @ApiFormat
  ApiCall<SearchPayTypeInfo> searchPayType(@Body Map<String, Object> params);
  
  /**
   * 查询余额上限
   */
  @ApiPath("/api/system/pluswallet/user/balanceLimit")
  @ApiFormat
  Observable2<CommonResp<BalanceLimitInfo>> getBalanceLimit(@Body Map<String, String> map);
}
