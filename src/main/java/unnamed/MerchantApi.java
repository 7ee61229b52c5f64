/*
 * Form-encoded POST that loads merchant promotions: each map entry is sent as a form field and the
 * answer arrives as an Observable2 of MerchantActivityEntity.
 */
package unnamed;

import asia.bluepay.client.business.module.merchant.bean.MerchantActivityEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Merchant promotions.
 */
public interface MerchantApi {
    @POST("/api/wallet/merchant/getMerchantActivity")
    @FormUrlEncoded
    Observable2<MerchantActivityEntity> getMerchantActivity(@FieldMap Map<String, ?> params);
}
