package unnamed;

import asia.bluepay.client.business.module.mart.bean.MartBuyEntity;
import asia.bluepay.client.business.module.mart.bean.MartConfirmPayEntity;
import asia.bluepay.client.business.module.mart.bean.MartMachineDetailEntity;
import asia.bluepay.client.business.module.mart.bean.MartMachinesEntity;
import asia.bluepay.client.business.module.mart.bean.MartOrderDetailEntity;
import asia.bluepay.client.business.module.mart.bean.MartOrderEntity;
import asia.bluepay.client.business.module.mart.bean.MartProductEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Endpoints under /api/walletNew/vmen. Each method sends all its fields as one map marked FieldMap and
 * returns the response entity wrapped in f63. refundOrder answers with the same entity type as
 * getOrderDetail.
 */
public interface MartApi2 {
    /**
     * 获取机器详情
     *
     * @param params
     * @return
     */
    @POST("/api/walletNew/vmen/device/info")
    @FormUrlEncoded
    f63<MartMachineDetailEntity> getMachineDetail(@FieldMap Map<String, Object> params);

    /**
     * 获取订单详情
     *
     * @param params
     * @return
     */
    @POST("/api/walletNew/vmen/order/getOrderDetail")
    @FormUrlEncoded
    f63<MartOrderDetailEntity> getOrderDetail(@FieldMap Map<String, Object> params);

    /**
     * 获取机器列表
     *
     * @param params
     * @return
     */
    @POST("/api/walletNew/vmen/device/list")
    @FormUrlEncoded
    f63<MartMachinesEntity> getMachineList(@FieldMap Map<String, Object> params);

    /**
     * 购买商品
     *
     * @param params
     * @return
     */
    @POST("/api/walletNew/vmen/order/buy")
    @FormUrlEncoded
    f63<MartBuyEntity> buyOrder(@FieldMap Map<String, Object> params);

    /**
     * 获取商品列表
     *
     * @param params
     * @return
     */
    @POST("/api/walletNew/vmen/device/comdList")
    @FormUrlEncoded
    f63<MartProductEntity> getProductList(@FieldMap Map<String, Object> params);

    /**
     * 退款
     *
     * @param params
     * @return
     */
    @POST("/api/walletNew/vmen/order/refund")
    @FormUrlEncoded
    f63<MartOrderDetailEntity> refundOrder(@FieldMap Map<String, Object> params);

    /**
     * 获取订单列表
     *
     * @param params
     * @return
     */
    @POST("/api/walletNew/vmen/order/getOrderList")
    @FormUrlEncoded
    f63<MartOrderEntity> getOrderList(@FieldMap Map<String, Object> params);

    /**
     * Confirms payment for an order, using the same path and parameter style as the other order
     * calls.
     */
    @POST("/api/walletNew/vmen/order/confirmPay")
    @FormUrlEncoded
    f63<MartConfirmPayEntity> confirmPay(@FieldMap Map<String, Object> params);
}
