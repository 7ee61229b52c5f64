/*
 * Declares the food module's service calls: merchant city and category lists, store listing,
 * search, top ten and detail, voucher query and detail, comment statistics, listing, praise and
 * saving, and coupon creation. Every method posts a form-encoded request built from a Map<String,
 * Object> and returns an Observable2 of that endpoint's response bean, which callers subscribe to
 * for the result.
 */
package unnamed;

import asia.bluepay.client.business.module.food.bean.FoodCommentResponse;
import asia.bluepay.client.business.module.food.bean.FoodDetailResponse;
import asia.bluepay.client.business.module.food.bean.FoodKindsResponse;
import asia.bluepay.client.business.module.food.bean.FoodPraiseResponse;
import asia.bluepay.client.business.module.food.bean.FoodPushStoreResponse;
import asia.bluepay.client.business.module.food.bean.FoodStatisticsResponse;
import asia.bluepay.client.business.module.food.bean.FoodStoreListResponse;
import asia.bluepay.client.business.module.food.bean.FoodVoucherCreateEntity;
import asia.bluepay.client.business.module.food.bean.FoodVoucherDetailEntity;
import asia.bluepay.client.business.module.food.bean.FoodVoucherResponse;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;

import java.util.Map;

public interface FoodApi {
    @FormUrlEncoded
    @ApiPath("/api/walletMerchant/merchant/cityAndClass")
    Observable2<FoodKindsResponse> getCityAndClassKinds(@Encoded2 Map<String, Object> map);

    /**
     * Listing and searching share FoodStoreListResponse, so the same result handling can consume
     * either call.
     */
    @FormUrlEncoded
    @ApiPath("/api/walletMerchant/merchant/store/list")
    Observable2<FoodStoreListResponse> getStoreList(@Encoded2 Map<String, Object> map);

    @FormUrlEncoded
    @ApiPath("/api/walletMerchant/merchant/store/search")
    Observable2<FoodStoreListResponse> searchStores(@Encoded2 Map<String, Object> map);

    @FormUrlEncoded
    @ApiPath("/api/walletMerchant/merchant/store/topTen")
    Observable2<FoodPushStoreResponse> getTopTenStores(@Encoded2 Map<String, Object> map);

    @FormUrlEncoded
    @ApiPath("/api/walletMerchant/merchant/store/detail")
    Observable2<FoodDetailResponse> getStoreDetail(@Encoded2 Map<String, Object> map);

    /**
     * Voucher query and voucher detail return different beans, so each needs its own result
     * handling.
     */
    @FormUrlEncoded
    @ApiPath("/api/walletMerchant/merchant/voucher/query")
    Observable2<FoodVoucherResponse> queryVouchers(@Encoded2 Map<String, Object> map);


    @FormUrlEncoded
    @ApiPath("/api/walletMerchant/merchant/voucher/detail")
    Observable2<FoodVoucherDetailEntity> getVoucherDetail(@Encoded2 Map<String, Object> map);


    /**
     * The comment calls sit under a separate /api/walletComment prefix rather than the merchant
     * one.
     */
    @FormUrlEncoded
    @ApiPath("/api/walletComment/comment/statistics")
    Observable2<FoodStatisticsResponse> getCommentStatistics(@Encoded2 Map<String, Object> map);

    @FormUrlEncoded
    @ApiPath("/api/walletComment/comment/list")
    Observable2<FoodCommentResponse> getCommentList(@Encoded2 Map<String, Object> map);

    @FormUrlEncoded
    @ApiPath("/api/walletComment/comment/praise")
    Observable2<FoodPraiseResponse> praiseComment(@Encoded2 Map<String, Object> map);

    /**
     * Saving a comment yields only the shared ResponseBaseEntity, unlike the praise call, which
     * has its own bean.
     */
    @FormUrlEncoded
    @ApiPath("/api/walletComment/comment/save")
    Observable2<ResponseBaseEntity> saveComment(@Encoded2 Map<String, Object> map);

    /**
     * Coupon creation uses the /api/voucherNew prefix, separate from the merchant voucher paths
     * above.
     */
    @FormUrlEncoded
    @ApiPath("/api/voucherNew/user/coupon/create")
    Observable2<FoodVoucherCreateEntity> createCoupon(@Encoded2 Map<String, Object> map);
}
