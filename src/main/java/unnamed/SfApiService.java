/*
 * Declares the form-encoded POST endpoints for cinemas, sessions, seats, orders, popcorn,
 * comments, actors, tickets and pintuan group purchases as a Retrofit interface, from whose
 * annotations Retrofit builds the implementation. Every method sends its map argument as the
 * request body and returns a wrapper typed with the response bean. Callers build the field map,
 * call the method and consume the wrapper. Three wrapper types appear (f63, ApiCall, Observable2),
 * so one endpoint can be declared more than once to get its result in a different form.
 */
package unnamed;

import asia.bluepay.client.business.module.sf.bean.SFActorDetailEntity;
import asia.bluepay.client.business.module.sf.bean.SFBuyPopcorninfo;
import asia.bluepay.client.business.module.sf.bean.SFCancelEntity;
import asia.bluepay.client.business.module.sf.bean.SFCinemaMainEntity;
import asia.bluepay.client.business.module.sf.bean.SFCollectCinemaEntity;
import asia.bluepay.client.business.module.sf.bean.SFConfirmEntity;
import asia.bluepay.client.business.module.sf.bean.SFCouponChangeEntity;
import asia.bluepay.client.business.module.sf.bean.SFGroupEntity;
import asia.bluepay.client.business.module.sf.bean.SFGroupOrderEntity;
import asia.bluepay.client.business.module.sf.bean.SFGroupProductEntity;
import asia.bluepay.client.business.module.sf.bean.SFGroupShareEntity;
import asia.bluepay.client.business.module.sf.bean.SFMovieCommentEntity;
import asia.bluepay.client.business.module.sf.bean.SFMovieDetailEntity;
import asia.bluepay.client.business.module.sf.bean.SFMovieEntity;
import asia.bluepay.client.business.module.sf.bean.SFMovieLikeEntity;
import asia.bluepay.client.business.module.sf.bean.SFMovieScoreEntity;
import asia.bluepay.client.business.module.sf.bean.SFPayEntity;
import asia.bluepay.client.business.module.sf.bean.SFPopcornDetailEntity;
import asia.bluepay.client.business.module.sf.bean.SFPopcornInfo;
import asia.bluepay.client.business.module.sf.bean.SFPopcornItemEntity;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectBean;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectEntity;
import asia.bluepay.client.business.module.sf.bean.SFShowTimeEntity;
import asia.bluepay.client.business.module.sf.bean.SFShowTimeMovieListEntity;
import asia.bluepay.client.business.module.sf.bean.SFTicketDetailEntity;
import asia.bluepay.client.business.module.sf.bean.SFTicketListEntity;
import asia.bluepay.client.business.module.sf.bean.SFUnPayOrderEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SfApiService {
    @FormUrlEncoded
    @POST("/api/sf/v6.3/Session/list")
    f63<SFShowTimeMovieListEntity> getSessionList(@FieldMap Map<String, Object> requestBody);

    /**
     * This path and queryCinemaRightList's differ only in letter case (ListRight against
     * listright). They reach the same handler only if the server matches paths case-insensitively.
     */
    @FormUrlEncoded
    @POST("/api/sf/v6.3/cinema/ListRight")
    f63<SFCinemaMainEntity> queryCinemaRights(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/v6.3/cinema/listright")
    f63<SFCinemaMainEntity> queryCinemaRightList(@FieldMap Map<String, Object> requestBody);

    /**
     * cinema/list is also declared by getCinemaMainList and searchMovieCinemas. The three send the
     * same kind of body and differ only in the wrapper type they return.
     */
    @FormUrlEncoded
    @POST("/api/sf/v6.3/cinema/list")
    f63<SFCinemaMainEntity> getCinemaList(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/v6.3/order/pay")
    f63<SFPayEntity> payOrder(@FieldMap Map<String, Object> requestBody);

    /**
     * Cancel, seat map, unpaid orders, tickets and ticket QR all sit under the unversioned
     * /api/sf/SF/ prefix, not the v6.3 one, so moving to a new API version means editing both
     * groups.
     */
    @FormUrlEncoded
    @POST("/api/sf/SF/Cancel")
    ApiCall<SFCancelEntity> cancelOrder(@FieldMap Map<String, Object> requestBody);

    /**
     * The pintuan endpoints (getShare, getProduct, getTuan, createTuanOrder) live under
     * /api/wallet instead of /api/sf. Because of the leading slash they still resolve against the
     * same base URL host.
     */
    @FormUrlEncoded
    @POST("/api/wallet/pintuan/getShare")
    f63<SFGroupShareEntity> getGroupShare(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/v6.3/Sfcomment/addLike")
    f63<SFMovieLikeEntity> likeMovieComment(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/v6.3/order/update")
    f63<SFCouponChangeEntity> updateOrderCoupon(@FieldMap Map<String, Object> requestBody);

    /**
     * Seat data comes from two endpoints with different beans: SF/MoviceSeat here, returning
     * SFSeatSelectEntity, and v6.3 seat/Info below, returning SFSeatSelectBean.
     */
    @FormUrlEncoded
    @POST("/api/sf/SF/MoviceSeat")
    ApiCall<SFSeatSelectEntity> getMovieSeats(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/v6.3/seat/Info")
    ApiCall<SFSeatSelectBean> getSeatInfo(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/v6.3/movie/movieDetails")
    f63<SFMovieDetailEntity> getMovieDetails(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/v6.3/seat/Confirm")
    f63<SFConfirmEntity> confirmSeats(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/v6.3/Movie/list")
    ApiCall<SFMovieEntity> getMovieList(@FieldMap Map<String, Object> requestBody);

    /**
     * Popcorn calls (get, oneOrder, add, orders) use the unversioned /api/sf/Popcorn/ prefix.
     */
    @FormUrlEncoded
    @POST("/api/sf/Popcorn/get")
    f63<SFPopcornInfo> getPopcornInfo(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/v6.3/cinema/collect")
    f63<SFCollectCinemaEntity> collectCinema(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/v6.3/session/Detail")
    f63<SFShowTimeEntity> getSessionDetail(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/Popcorn/oneOrder")
    f63<SFPopcornDetailEntity> getPopcornOrder(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/wallet/pintuan/getProduct")
    f63<SFGroupProductEntity> getGroupProducts(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/SF/Order")
    f63<SFUnPayOrderEntity> getUnpaidOrders(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/wallet/pintuan/getTuan")
    ApiCall<SFGroupEntity> getGroupList(@FieldMap Map<String, Object> requestBody);

    /**
     * Same path as getCinemaList but returned as ApiCall, for callers built around that wrapper.
     */
    @FormUrlEncoded
    @POST("/api/sf/v6.3/cinema/list")
    ApiCall<SFCinemaMainEntity> getCinemaMainList(@FieldMap Map<String, Object> requestBody);

    /**
     * A third declaration of cinema/list, returned as Observable2 for the cinema search flow; the
     * field map decides what the server filters on.
     */
    @FormUrlEncoded
    @POST("/api/sf/v6.3/cinema/list")
    Observable2<SFCinemaMainEntity> searchMovieCinemas(@FieldMap Map<String, Object> requestBody);

    /**
     * Shares its path, letter case included, with queryCinemaRights, and returns it as
     * Observable2.
     */
    @FormUrlEncoded
    @POST("/api/sf/v6.3/cinema/ListRight")
    Observable2<SFCinemaMainEntity> searchCinemas(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/Popcorn/add")
    f63<SFBuyPopcorninfo> buyPopcorn(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/v6.3/Sfactor/detail")
    f63<SFActorDetailEntity> getActorDetail(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/SF/MyTickets")
    f63<SFTicketListEntity> getMyTickets(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/v6.3/sfcomment/list")
    f63<SFMovieCommentEntity> getMovieComments(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/wallet/pintuan/createTuanOrder")
    f63<SFGroupOrderEntity> createGroupOrder(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/SF/MovieQR")
    f63<SFTicketDetailEntity> getTicketQrCode(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/Popcorn/orders")
    ApiCall<SFPopcornItemEntity> getPopcornItems(@FieldMap Map<String, Object> requestBody);

    @FormUrlEncoded
    @POST("/api/sf/v6.3/Movie/addscore")
    f63<SFMovieScoreEntity> addMovieScore(@FieldMap Map<String, Object> requestBody);
}
