/*
 * Declares the Skootar delivery endpoints for Retrofit. Every method sends the caller's params map
 * as a form-encoded POST body to a path under /api/wallet/skootar/ and returns an Observable2 of
 * the parsed response. The map's keys alone decide what the server receives. The calls cover
 * orders (init, list, create, detail, cancel), quoting (fee, arrival time, extra services), saved
 * locations (list, add) and the driver's position. addLocation yields a plain Object, and
 * cancelJob reuses ResponseBaseEntity from the user module.
 */
package unnamed;

import asia.bluepay.client.business.module.skootar.entity.SkootarArrivalTimEntity;
import asia.bluepay.client.business.module.skootar.entity.SkootarFeeDetailEntity;
import asia.bluepay.client.business.module.skootar.entity.SkootarHistoryLocationEntity;
import asia.bluepay.client.business.module.skootar.entity.SkootarInitEntity;
import asia.bluepay.client.business.module.skootar.entity.SkootarNewJobEntity;
import asia.bluepay.client.business.module.skootar.entity.SkootarOrderDetailEntity;
import asia.bluepay.client.business.module.skootar.entity.SkootarOrderListEntity;
import asia.bluepay.client.business.module.skootar.entity.SkootarRiderEntity;
import asia.bluepay.client.business.module.skootar.entity.SkootarServiceEntity;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;

import java.util.Map;
import retrofit2.http.POST;

/**
 * Paths start with "/", so Retrofit resolves them from the root of the base URL's host and drops
 * any path segment the base URL has; moving the API under a prefix means changing these strings,
 * not just the base URL. No method takes a fixed field name, so adding a parameter needs no change
 * here.
 */
public interface SkootarApi {

    //----------------------- SERVICES -----------------------//

    // skootar 初始化
    @FormUrlEncoded
    @POST("/api/wallet/skootar/skootarInit")
    Observable2<SkootarInitEntity> getInit(
            @Encoded2 Map<String, Object> params);

    // skootar 获取订单列表
    @FormUrlEncoded
    @POST("/api/wallet/skootar/getOrder")
    Observable2<SkootarOrderListEntity> getOrderList(
            @Encoded2 Map<String, Object> params);

    // skootar 创建新的订单
    @FormUrlEncoded
    @POST("/api/wallet/skootar/createNewJob")
    Observable2<SkootarNewJobEntity> createNewJob(
            @Encoded2 Map<String, Object> params);

    // skootar 取消Job
    @FormUrlEncoded
    @POST("/api/wallet/skootar/cancelJob")
    Observable2<ResponseBaseEntity> cancelJob(
            @Encoded2 Map<String, Object> params);

    // skootar 检索查询，获取信息
    @FormUrlEncoded
    @POST("/api/wallet/skootar/getDetail")
    Observable2<SkootarOrderDetailEntity> getOrderDetail(
            @Encoded2 Map<String, Object> params);

    // skootar 报价
    @FormUrlEncoded
    @POST("/api/wallet/skootar/feeDetail")
    Observable2<SkootarFeeDetailEntity> getFeeDetail(
            @Encoded2 Map<String, Object> params);

    // skootar 预计送达时间
    @FormUrlEncoded
    @POST("/api/wallet/skootar/arrivalTime")
    Observable2<SkootarArrivalTimEntity> getArrivalTime(
            @Encoded2 Map<String, Object> params);

    // skootar 获取历史地址
    @FormUrlEncoded
    @POST("/api/wallet/skootar/locationList")
    Observable2<SkootarHistoryLocationEntity> getLocationList(
            @Encoded2 Map<String, Object> params);

    // skootar 地址信息入库
    @FormUrlEncoded
    @POST("/api/wallet/skootar/addLocation")
    Observable2<Object> addLocation(
            @Encoded2 Map<String, Object> params);

    // skootar 获取额外服务
    @FormUrlEncoded
    @POST("/api/wallet/skootar/extraServices")
    Observable2<SkootarServiceEntity> getExtraServices(
            @Encoded2 Map<String, Object> params);

    // skootar 地图骑手位置
    @FormUrlEncoded
    @POST("/api/wallet/skootar/driverLocation")
    Observable2<SkootarRiderEntity> getDriverLocation(
            @Encoded2 Map<String, Object> params);

}
