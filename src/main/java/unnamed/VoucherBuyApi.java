package unnamed;

import asia.bluepay.wallet.voucher.beans.VoucherActivityResp;
import asia.bluepay.wallet.voucher.beans.VoucherBuyInitRespEntity;
import asia.bluepay.wallet.voucher.beans.VoucherBuyResp;
import asia.bluepay.wallet.voucher.beans.VoucherClearRespBean;
import asia.bluepay.wallet.voucher.beans.VoucherGetResp;
import asia.bluepay.wallet.voucher.beans.VoucherListBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The voucher center: vouchers to claim in an activity, vouchers to buy, and the user's own
 * vouchers by status.
 */
public interface VoucherBuyApi {

    @POST("/api/wallet/voucher/getActivityVoucher")
    @FormUrlEncoded
    f63<VoucherActivityResp> fetchActivityVouchers(@Field("type") int type, @Field("uid") String uid);

    /** Claims one voucher of an activity; the req fields are optional extras. */
    @POST("/api/wallet/voucher/takeVoucher")
    @FormUrlEncoded
    f63<VoucherGetResp> buyVoucher(@Field("uid") String uid, @Field("productId") String productId,
                                   @Field("req0") String req0, @Field("req1") String req1, @Field("req2") String req2);

    @POST("/api/wallet/voucher/getBuyInit")
    @FormUrlEncoded
    Observable2<VoucherBuyInitRespEntity> getBuyInit(@FieldMap Map<String, ?> params);

    /** Orders the vouchers in "cardList" (JSON of {cardId, cardNum}); the answer names what to pay. */
    @POST("/api/wallet/voucher/buyVoucher")
    @FormUrlEncoded
    Observable2<VoucherBuyResp> buyVouchers(@FieldMap Map<String, ?> params);

    /** One page of the user's vouchers with couponStatus (VoucherRepository.SEARCH_VOUCHER_TYPE_*). */
    @POST("/api/wallet/voucher/searchVoucher")
    @FormUrlEncoded
    Observable2<VoucherListBean> getVoucherList(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/voucher/deleteExpiredVoucher")
    @FormUrlEncoded
    f63<VoucherClearRespBean> deleteExpiredVouchers(@FieldMap Map<String, ?> params);
}
