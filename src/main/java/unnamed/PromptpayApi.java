/*
 * Declares three form-encoded endpoints that share the /api/wallet/promptpay prefix. Each takes a
 * map of form fields and returns an observable of its own typed response bean; the init, query and
 * history calls differ only in path and result type.
 */
package unnamed;

import asia.bluepay.client.business.module.transfer.bankcardtransfer.beans.PromptpayInitData;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.beans.PromptpayQueryData;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.beans.PromptpayQueryHistoryData;

import java.util.Map;

public interface PromptpayApi {

    @RequestPath("/api/wallet/promptpay/initData")
    @FormUrlEncoded
    Observable2<PromptpayInitData> fetchInitData(@Encoded2 Map<String, Object> map);


    @RequestPath("/api/wallet/promptpay/query")
    @FormUrlEncoded
    Observable2<PromptpayQueryData> queryPromptpay(@Encoded2 Map<String, Object> map);


    @RequestPath("/api/wallet/promptpay/queryHistory")
    @FormUrlEncoded
    Observable2<PromptpayQueryHistoryData> queryPromptpayHistory(@Encoded2 Map<String, Object> map);
}
