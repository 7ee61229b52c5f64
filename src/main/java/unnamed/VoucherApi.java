/*
 * Declares two POST endpoints for voucher data; each sends a caller-built parameter map and
 * returns an Observable2 of that endpoint's response bean.
 */
package unnamed;

import asia.bluepay.client.business.module.scenevoucher.beans.CouponParityResp;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherEntity;

import java.util.Map;

public interface VoucherApi {

	@FormEncoded
	@PostPath("/api/wallet/voucher/getMyVoucher")
	Observable2<SceneVoucherEntity> fetchMyVouchers(@Encoded2 Map<String,Object> params);

	@FormEncoded
	@PostPath("/api/wallet/voucher/couponParity")
	Observable2<CouponParityResp> fetchCouponParity(@Encoded2 Map<String, Object> params);
}
