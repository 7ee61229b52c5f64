/*
 * Retrofit interface for two voucher POST endpoints whose parameters are passed as field maps;
 * each method returns its response wrapped in an Observable2.
 */
package unnamed

import asia.bluepay.wallet.service.voucher.CouponParityResp
import asia.bluepay.wallet.service.voucher.SceneVoucherEntity
import retrofit2.http.FieldMap
import unnamed.FormUrlEncoded
import retrofit2.http.POST

interface VoucherApi2 {

    @POST("/api/wallet/voucher/getMyVoucher")
    @FormUrlEncoded
    fun getMyVoucher(@FieldMap params: Map<String, String>): Observable2<SceneVoucherEntity>

    @POST("/api/wallet/voucher/couponParity")
    @FormUrlEncoded
    fun getCouponParity(@FieldMap params: Map<String, Any?>): Observable2<CouponParityResp>
}
