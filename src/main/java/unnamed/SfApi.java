/*
 * Declares the HTTP endpoints for movie booking and group buying on a Retrofit-style interface.
 * Each method posts form-encoded data to a fixed path, takes one Map of request parameters marked
 * @Encoded2, and returns an Observable2 typed with the response entity. Most paths sit under
 * /api/sf, while getGroupShare, getGroupProduct, getGroups and createGroupOrder use
 * /api/wallet/pintuan. The interface sets no parameter keys, so each caller fills the map with the
 * fields its endpoint expects. A new endpoint should follow the same pattern: @POST with its path,
 * @FormUrlEncoded and a single @Encoded2 Map parameter.
 */
package unnamed;

import asia.bluepay.client.business.module.major.bean.SFActorDetailEntity;
import asia.bluepay.client.business.module.major.bean.SFBuyPopcorninfo;
import asia.bluepay.client.business.module.major.bean.SFCancelEntity;
import asia.bluepay.client.business.module.major.bean.SFCinemaMainEntity;
import asia.bluepay.client.business.module.major.bean.SFCollectCinemaEntity;
import asia.bluepay.client.business.module.major.bean.SFConfirmEntity;
import asia.bluepay.client.business.module.major.bean.SFCouponChangeEntity;
import asia.bluepay.client.business.module.major.bean.SFGroupEntity;
import asia.bluepay.client.business.module.major.bean.SFGroupOrderEntity;
import asia.bluepay.client.business.module.major.bean.SFGroupProductEntity;
import asia.bluepay.client.business.module.major.bean.SFGroupShareEntity;
import asia.bluepay.client.business.module.major.bean.SFMovieCommentEntity;
import asia.bluepay.client.business.module.major.bean.SFMovieDetailEntity;
import asia.bluepay.client.business.module.major.bean.SFMovieEntity;
import asia.bluepay.client.business.module.major.bean.SFMovieLikeEntity;
import asia.bluepay.client.business.module.major.bean.SFMovieScoreEntity;
import asia.bluepay.client.business.module.major.bean.SFPayEntity;
import asia.bluepay.client.business.module.major.bean.SFPopcornDetailEntity;
import asia.bluepay.client.business.module.major.bean.SFPopcornInfo;
import asia.bluepay.client.business.module.major.bean.SFPopcornItemEntity;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectBean;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectEntity;
import asia.bluepay.client.business.module.major.bean.SFShowTimeEntity;
import asia.bluepay.client.business.module.major.bean.SFShowTimeMovieListEntity;
import asia.bluepay.client.business.module.major.bean.SFTicketDetailEntity;
import asia.bluepay.client.business.module.major.bean.SFTicketListEntity;
import asia.bluepay.client.business.module.major.bean.SFUnPayOrderEntity;

import java.util.Map;
import retrofit2.http.POST;

/**
 * Paths are literal and keep their mixed casing, for example /api/sf/V1.0/cinema/collect,
 * /api/sf/SF/MoviceSeat, and /api/sf/v1.0/sfcomment/list beside /api/sf/v1.0/Sfcomment/addLike;
 * changing a letter or its case produces a different path. The Popcorn endpoints and MoviceSeat
 * have no v1.0 segment.
 */
public interface SfApi
{
    /**
     * 电影供应商 - 查询电影场次
     */
    @POST("/api/sf/v1.0/Session/list")
    @FormUrlEncoded
    Observable2<SFShowTimeMovieListEntity> getSessionList(@Encoded2 Map<String, Object> obMap);

    /**
     * Posts to cinema/ListRight and parses the reply as SFCinemaMainEntity, the same entity
     * getCinemaList uses for cinema/list, so both replies must fit that one shape.
     */
    @POST("/api/sf/v1.0/cinema/ListRight")
    @FormUrlEncoded
    Observable2<SFCinemaMainEntity> getCinemaRights(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 支付
     */
    @POST("/api/sf/v1.0/order/pay")
    @FormUrlEncoded
    Observable2<SFPayEntity> payOrder(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 取消电影订单
     */
    @POST("/api/sf/v1.0/tickets/Cancel")
    @FormUrlEncoded
    Observable2<SFCancelEntity> cancelTicket(@Encoded2 Map<String, Object> obMap);

    /**
     * 获取拼团分享信息
     */
    @POST("/api/wallet/pintuan/getShare")
    @FormUrlEncoded
    Observable2<SFGroupShareEntity> getGroupShare(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 点赞
     */
    @POST("/api/sf/v1.0/Sfcomment/addLike")
    @FormUrlEncoded
    Observable2<SFMovieLikeEntity> addMovieLike(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 调用优惠变化
     */
    @POST("/api/sf/v1.0/order/update")
    @FormUrlEncoded
    Observable2<SFCouponChangeEntity> updateOrder(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 座位列表
     */
    @POST("/api/sf/SF/MoviceSeat")
    @FormUrlEncoded
    Observable2<SFSeatSelectEntity> getMovieSeats(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 场次座位详情
     */
    @POST("/api/sf/v1.0/seat/Info")
    @FormUrlEncoded
    Observable2<SFSeatSelectBean> getSeatInfo(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 电影详情
     */
    @POST("/api/sf/v1.0/movie/movieDetails")
    @FormUrlEncoded
    Observable2<SFMovieDetailEntity> getMovieDetail(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 确认座位
     */
    @POST("/api/sf/v1.0/seat/Confirm")
    @FormUrlEncoded
    Observable2<SFConfirmEntity> confirmSeat(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 电影列表
     */
    @POST("/api/sf/v1.0/Movie/list")
    @FormUrlEncoded
    Observable2<SFMovieEntity> getMovieList(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 获取爆米花列表
     */
    @POST("/api/sf/Popcorn/get")
    @FormUrlEncoded
    Observable2<SFPopcornInfo> getPopcorn(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 收藏影院
     */
    @POST("/api/sf/V1.0/cinema/collect")
    @FormUrlEncoded
    Observable2<SFCollectCinemaEntity> collectCinema(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 查询影片场次的详情
     */
    @POST("/api/sf/v1.0/session/Detail")
    @FormUrlEncoded
    Observable2<SFShowTimeEntity> getShowTimeDetail(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 查询爆米花的订单详情
     */
    @POST("/api/sf/Popcorn/oneOrder")
    @FormUrlEncoded
    Observable2<SFPopcornDetailEntity> getPopcornOrder(@Encoded2 Map<String, Object> obMap);

    /**
     * 获取拼团商品
     */
    @POST("/api/wallet/pintuan/getProduct")
    @FormUrlEncoded
    Observable2<SFGroupProductEntity> getGroupProduct(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 获取未付款订单列表
     */
    @POST("/api/sf/v1.0/tickets/Order")
    @FormUrlEncoded
    Observable2<SFUnPayOrderEntity> getUnpaidOrders(@Encoded2 Map<String, Object> obMap);

    /**
     * 拼团列表
     */
    @POST("/api/wallet/pintuan/getTuan")
    @FormUrlEncoded
    Observable2<SFGroupEntity> getGroups(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 获取影院列表
     */
    @POST("/api/sf/v1.0/cinema/list")
    @FormUrlEncoded
    Observable2<SFCinemaMainEntity> getCinemaList(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 购买爆米花
     */
    @POST("/api/sf/Popcorn/add")
    @FormUrlEncoded
    Observable2<SFBuyPopcorninfo> addPopcorn(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 获取影人详情
     */
    @POST("/api/sf/v1.0/Sfactor/detail")
    @FormUrlEncoded
    Observable2<SFActorDetailEntity> getActorDetail(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 获取我的票信息
     */
    @POST("/api/sf/v1.0/tickets/MyTickets")
    @FormUrlEncoded
    Observable2<SFTicketListEntity> getMyTickets(@Encoded2 Map<String, Object> obMap);

    /**
     * 电影供应商 - 获取电影评论列表
     */
    @POST("/api/sf/v1.0/sfcomment/list")
    @FormUrlEncoded
    Observable2<SFMovieCommentEntity> getMovieComments(@Encoded2 Map<String, Object> obMap);

    /**
     * 开团
     */
    @POST("/api/wallet/pintuan/createTuanOrder")
    @FormUrlEncoded
    Observable2<SFGroupOrderEntity> createGroupOrder(@Encoded2 Map<String, Object> obMap);

    /**
     * Posts the caller's map to tickets/MovieQR under v1.0 and returns the reply parsed as
     * SFTicketDetailEntity.
     */
    @POST("/api/sf/v1.0/tickets/MovieQR")
    @FormUrlEncoded
    Observable2<SFTicketDetailEntity> getTicketDetail(@Encoded2 Map<String, Object> obMap);

    /**
     * getPopcornOrder posts to Popcorn/oneOrder for SFPopcornDetailEntity, while this method posts
     * to Popcorn/orders and returns SFPopcornItemEntity; in this interface the two differ only by
     * path and entity type.
     */
    @POST("/api/sf/Popcorn/orders")
    @FormUrlEncoded
    Observable2<SFPopcornItemEntity> getPopcornOrders(@Encoded2 Map<String, Object> obMap);

    /**
     * Posts to Movie/addscore with a capital M, like Movie/list in getMovieList and unlike
     * movie/movieDetails in getMovieDetail; the reply is SFMovieScoreEntity.
     */
    @POST("/api/sf/v1.0/Movie/addscore")
    @FormUrlEncoded
    Observable2<SFMovieScoreEntity> addMovieScore(@Encoded2 Map<String, Object> obMap);

}
