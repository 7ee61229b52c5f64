/*
 * A Retrofit interface that posts the given map as form fields to the Tesco pay status endpoint
 * and returns the result wrapped in f63.
 */
package unnamed;

import asia.bluepay.wallet.bills.net.tesco.CounterResultEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReceiptApi {
    @POST("/api/wallet/billPayment/tescoPayStatus")
    @FormUrlEncoded
    f63<CounterResultEntity> queryTescoPayStatus(@FieldMap Map<String, String> envelop);
}
