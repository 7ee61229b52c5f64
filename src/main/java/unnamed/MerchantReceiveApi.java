/*
 * Retrofit interface for the merchant collection endpoints: querying bills, blocking a merchant,
 * creating a collection and deleting a bill. Each call posts the given map as form fields and
 * returns an f63 wrapper around the response entity.
 */
package unnamed;

import asia.bluepay.client.business.module.merchantreceive.bean.MerchantReceiveCreateOrderDataEntity;
import asia.bluepay.client.business.module.merchantreceive.bean.MerchantReceiveDataEntity;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MerchantReceiveApi {

    /**
     * 01 帳單列表
     */
    @POST("/api/walletMerchant/merchant/collection/queryBill")
    @FormUrlEncoded
    f63<MerchantReceiveDataEntity> queryBill(@FieldMap Map<String, String> params);

    /**
     * 02 屏蔽商戶
     */
    @POST("/api/walletMerchant/merchant/collection/shieldMerchant")
    @FormUrlEncoded
    f63<ResponseBaseEntity> shieldMerchant(@FieldMap Map<String, String> params);

    /**
     * 03 創建收款
     */
    @POST("/api/walletMerchant/merchant/collection/createProduct")
    @FormUrlEncoded
    f63<MerchantReceiveCreateOrderDataEntity> createProduct(@FieldMap Map<String, String> params);

    /**
     * 04 删除账单
     */
    @POST("/api/walletMerchant/merchant/collection/deleteBill")
    @FormUrlEncoded
    f63<ResponseBaseEntity> deleteBill(@FieldMap Map<String, String> params);

}
