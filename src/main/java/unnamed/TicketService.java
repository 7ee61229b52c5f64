/*
 * Declares Retrofit calls to the wallet's voucher and ticket endpoints. Every call is a
 * form-encoded POST whose fields come from the caller's map through @FieldMap, so each map entry
 * becomes one form field, and Retrofit rejects a null key or value. The calls differ only in their
 * path and in the type the response body is parsed into. Some return Observable2 and others f63,
 * so callers subscribe to each in its own way.
 */
package unnamed;

import asia.bluepay.client.business.module.voucher.bean.TicketMainEntity;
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
    /**
     * The voucher summary is parsed into the cashier module's VoucherMainEntity, not into a
     * voucher bean of this package.
     */
    @POST("/api/wallet/voucher/getVoucherMain")
    @FormUrlEncoded
    Observable2<VoucherMainEntity> getVoucherMain(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/getVoucherList")
    @FormUrlEncoded
    Observable2<VoucherEntity> getVoucherList(@FieldMap Map<String, ?> params);

    /**
     * The reply stays a raw JsonObject, so the caller reads any result fields itself.
     */
    @POST("/api/wallet/voucher/deleteVoucher")
    @FormUrlEncoded
    Observable2<JsonObject> deleteVoucher(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/queryOtherTicketDetail")
    @FormUrlEncoded
    f63<OtherTicketDetailResp> queryOtherTicketDetail(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/getTicketDetail")
    @FormUrlEncoded
    Observable2<BluoTicketDetailResp> getTicketDetail(@FieldMap Map<String, ?> params);

    /**
     * The five fetchType calls share one response type, TicketMainEntity, and differ only in their
     * path.
     */
    @POST("/api/wallet/voucher/fetchType1Tickets")
    @FormUrlEncoded
    f63<TicketMainEntity> fetchType1Tickets(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/fetchType2Tickets")
    @FormUrlEncoded
    f63<TicketMainEntity> fetchType2Tickets(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/fetchType3Tickets")
    @FormUrlEncoded
    f63<TicketMainEntity> fetchType3Tickets(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/fetchType4Tickets")
    @FormUrlEncoded
    f63<TicketMainEntity> fetchType4Tickets(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/fetchType5Tickets")
    @FormUrlEncoded
    f63<TicketMainEntity> fetchType5Tickets(@FieldMap Map<String, ?> params);

    /**
     * This call is also parsed into TicketMainEntity, like the list calls around it.
     */
    @POST("/api/wallet/voucher/fetchTicketsByCate")
    @FormUrlEncoded
    f63<TicketMainEntity> fetchTicketsByCate(@FieldMap Map<String, ?> params);

    /** The user's tickets: api "1" the valid ones, "2" the used and expired ones. */
    @POST("/api/wallet/voucher/getTicketList")
    @FormUrlEncoded
    f63<TicketMainEntity> getTicketList(@FieldMap Map<String, ?> params);

    /** Deletes the tickets in "data", a JSON array of {id, card_type}. */
    @POST("/api/wallet/voucher/deleteTicket")
    @FormUrlEncoded
    f63<JsonObject> deleteTicket(@FieldMap Map<String, ?> params);
}
