package unnamed;

import asia.bluepay.client.business.module.voucher.bean.VoucherEntity;
import asia.bluepay.client.business.module.voucher.majorTicket.bean.BluoTicketDetailResp;
import asia.bluepay.client.business.module.voucher.other.bean.OtherTicketDetailResp;
import asia.bluepay.wallet.cashier.bean.VoucherMainEntity;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Vouchers and tickets of the user.
 */
public interface TicketService {
    @POST("/api/wallet/voucher/getVoucherMain")
    @FormUrlEncoded
    Observable2<VoucherMainEntity> getVoucherMain(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/getVoucherList")
    @FormUrlEncoded
    Observable2<VoucherEntity> getVoucherList(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/deleteVoucher")
    @FormUrlEncoded
    Observable2<JsonObject> deleteVoucher(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/queryOtherTicketDetail")
    @FormUrlEncoded
    f63<OtherTicketDetailResp> queryOtherTicketDetail(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/getTicketDetail")
    @FormUrlEncoded
    Observable2<BluoTicketDetailResp> getTicketDetail(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/fetchType1Tickets")
    @FormUrlEncoded
    f63<JsonObject> fetchType1Tickets(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/fetchType2Tickets")
    @FormUrlEncoded
    f63<JsonObject> fetchType2Tickets(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/fetchType3Tickets")
    @FormUrlEncoded
    f63<JsonObject> fetchType3Tickets(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/fetchType4Tickets")
    @FormUrlEncoded
    f63<JsonObject> fetchType4Tickets(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/fetchType5Tickets")
    @FormUrlEncoded
    f63<JsonObject> fetchType5Tickets(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/fetchTicketsByCate")
    @FormUrlEncoded
    f63<JsonObject> fetchTicketsByCate(@FieldMap Map<String, ?> params);
}
