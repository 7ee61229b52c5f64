/*
 * Retrofit interface of the Big C coupon endpoints. Each method posts its params as a form body to
 * one path and returns an Observable2 of the parsed reply: either a typed response bean or a raw
 * Gson JsonObject. The caller builds the field map. Retrofit does not accept a null map, key or
 * value for a FieldMap.
 */
package unnamed;

import asia.bluepay.client.business.module.voucher.bigc.bean.BigcDetailResp;
import asia.bluepay.client.business.module.voucher.bigc.bean.BigcListResp;
import asia.bluepay.client.business.module.voucher.bigc.bean.MyBigcDetailResp;
import asia.bluepay.client.business.module.voucher.bigc.bean.MyBigcResp;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Big C coupons.
 */
public interface CouponService {
    @POST("/api/wallet/coupon/getCouponDetail")
    @FormUrlEncoded
    Observable2<BigcDetailResp> getCouponDetail(@FieldMap Map<String, ?> params);

    /**
     * buyCoupon, getFaq and clearInvalidCoupons return a bare JsonObject, so the caller reads
     * their fields by name, with no bean.
     */
    @POST("/api/wallet/coupon/buyCoupon")
    @FormUrlEncoded
    Observable2<JsonObject> buyCoupon(@FieldMap Map<String, ?> params);

    /**
     * queryCoupons replies with MyBigcDetailResp, while getCoupons below replies with MyBigcResp.
     */
    @POST("/api/wallet/coupon/queryCoupons")
    @FormUrlEncoded
    Observable2<MyBigcDetailResp> queryCoupons(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/coupon/getFaq")
    @FormUrlEncoded
    Observable2<JsonObject> getFaq(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/coupon/clearInvalidCoupons")
    @FormUrlEncoded
    Observable2<JsonObject> clearInvalidCoupons(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/coupon/getCoupons")
    @FormUrlEncoded
    Observable2<MyBigcResp> getCoupons(@FieldMap Map<String, ?> params);

    /** One page of the coupons on sale (type_coupon "2"), with the list banner. */
    @POST("/api/wallet/coupon/getCouponList")
    @FormUrlEncoded
    Observable2<BigcListResp> getCouponList(@FieldMap Map<String, ?> params);
}
