/*
 * Declares five Retrofit endpoints, each a form-encoded POST. Each method sends its parameter map
 * as form fields and returns its response type wrapped in f63. The endpoints cover bill lists,
 * bill details, monthly data and an app email request.
 */
package unnamed;

import asia.bluepay.wallet.bills.bean.BillsOrderInfo;
import asia.bluepay.wallet.bills.entity.BillsDetailEntity;
import asia.bluepay.wallet.bills.entity.BillsNewDetailEntity;
import asia.bluepay.wallet.bills.entity.MonthUsefulEntity;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BillsApi
{
    @POST("/api/wallet/Bills/BillsList")
    @FormUrlEncoded
    f63<BillsOrderInfo> getBillsList(@FieldMap Map<String, Object> params);

    @POST("/api/wallet/Bills/BillsDetails")
    @FormUrlEncoded
    f63<BillsDetailEntity> getBillsDetails(@FieldMap Map<String, Object> params);

    @POST("/api/wallet/bills/month")
    @FormUrlEncoded
    f63<MonthUsefulEntity> getMonthUseful(@FieldMap Map<String, Object> params);

    @POST("/api/wallet/app/email")
    @FormUrlEncoded
    f63<JsonObject> sendAppEmail(@FieldMap Map<String, Object> params);

    /**
     * A second bill-details endpoint on its own path. It is sent the same way as getBillsDetails
     * but is typed to BillsNewDetailEntity.
     */
    @POST("/api/wallet/bills/BillsDetails2")
    @FormUrlEncoded
    f63<BillsNewDetailEntity> getBillsDetailsV2(@FieldMap Map<String, Object> params);
}
