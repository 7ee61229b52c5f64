/*
 * Retrofit interface for the mart endpoints: active events by type, goods in an event page by
 * page, the detail of one goods item, a paged search by goods name, and recommended tabs by mart
 * type.
 */
package unnamed;

import asia.bluepay.wallet.mart.model.net.MartEventListResp;
import asia.bluepay.wallet.mart.model.net.MartGoodsDetailResp;
import asia.bluepay.wallet.mart.model.net.MartGoodsListResp;
import asia.bluepay.wallet.mart.model.net.MartTabNewResp;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Each method issues a GET with its arguments as query parameters and returns an ApiCall of the
 * response type. getGoodsList and searchGoods share MartGoodsListResp, so event pages and search
 * results parse the same way.
 */
public interface MartApi {
    //获取超市活动
    @GET("/api/system/pluswallet/mart/showActiveEvents")
    @ApiFormat()
    ApiCall<MartEventListResp> getActiveEvents(@Query("eventType") int eventType);

    //获取超市活动商品列表
    @GET("/api/system/pluswallet/mart/pageGoodsList")
    @ApiFormat()
    ApiCall<MartGoodsListResp> getGoodsList(@Query("eventId") int eventId,
                                            @Query("pageNumber") int pageNumber,
                                            @Query("pageSize") int pageSize);

    //获取商品明细
    @GET("/api/system/pluswallet/mart/goodsDetails")
    @ApiFormat()
    ApiCall<MartGoodsDetailResp> getGoodsDetail(@Query("goodsId") String goodsId);
    
    //获取搜索商品结果
    @GET("/api/system/pluswallet/mart/goods/search")
    @ApiFormat()
    ApiCall<MartGoodsListResp> searchGoods(@Query("goodsName") String goodsName,
                                            @Query("pageNumber") int pageNumber,
                                            @Query("pageSize") int pageSize);

    //获取推荐信息
    @GET("/api/system/pluswallet/mart/showNew")
    @ApiFormat()
    ApiCall<MartTabNewResp> getNewTabs(@Query("martType") int martType);

}
