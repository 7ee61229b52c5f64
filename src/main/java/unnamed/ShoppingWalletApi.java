/*
 * Declares the shopping and wallet order endpoints as an annotated interface. Each method pairs a
 * server path with a response type wrapped in ApiCall, and its arguments supply the request
 * fields. Most take a map whose keys the caller chooses, while three take one order id under a
 * fixed field name. The paths fall under several different prefixes, so each path must be kept
 * exactly as written rather than built from a shared base.
 */
package unnamed;

import asia.bluepay.netlib.response.CommonResp;
import asia.bluepay.wallet.orders.entity.AllConfirmInfoResp;
import asia.bluepay.wallet.orders.entity.GoodsBuyResp;
import asia.bluepay.wallet.orders.entity.OrderStatus;
import asia.bluepay.wallet.orders.entity.PayByCashInfo;
import asia.bluepay.wallet.orders.entity.PayBySomeOneResp;
import asia.bluepay.wallet.orders.entity.ShoppingDeliveryAddressResp;
import asia.bluepay.wallet.orders.entity.ShoppingOrderDetailResp;
import asia.bluepay.wallet.orders.entity.ShoppingOrderListResp;
import asia.bluepay.wallet.orders.entity.ShoppingOrderListTabResp;
import asia.bluepay.wallet.orders.entity.ShoppingProductInfoBeanResp;
import asia.bluepay.wallet.orders.entity.ShoppingReceiptInfoDefaultResp;
import asia.bluepay.wallet.orders.entity.ShoppingReceiptInfoListResp;
import asia.bluepay.wallet.orders.entity.ShoppingRefundDetailResp;
import asia.bluepay.wallet.orders.entity.ShoppingTagResp;
import asia.bluepay.wallet.orders.entity.UserPayTypeResp;
import asia.bluepay.wallet.orders.entity.VmConfirmPayResp;

import com.google.gson.JsonObject;

import java.util.Map;

public interface ShoppingWalletApi {

    /**
     * The order id goes out under shopping_id with an underscore, unlike shoppingId in the two
     * cash-payment calls.
     */
    @ApiPath("/api/wallet/deliver/queryStatus")
    @ApiFormat
    ApiCall<CommonResp<OrderStatus>> queryDeliverStatus(@ApiParam("shopping_id") String orderId);

    @ApiPath("/api/walletNew/order/event")
    @ApiFormat
    ApiCall<CommonResp<Object>> onOrderEvent(@ApiParams Map<String, Object> body);

    /**
     * Returns a raw CommonResp with no type argument, so callers get an untyped body;
     * changeDelivery does the same.
     */
    @ApiPath("/api/system/pluswallet/order/closePayByCash")
    @ApiFormat
    ApiCall<CommonResp> closePayByCash(
            @ApiParam("shoppingId") String orderId);

    /**
     * The vmen confirm and buy calls sit under /api/walletNew and return their own response types
     * rather than CommonResp.
     */
    @ApiPath("/api/walletNew/vmen/order/confirmPay")
    @ApiFormat
    ApiCall<VmConfirmPayResp> confirmVmPay(@ApiParams Map<String, Object> body);

    @ApiPath("/api/system/pluswallet/order/newPayByCash")
    @ApiFormat
    ApiCall<CommonResp<PayByCashInfo>> newPayByCash(
            @ApiParam("shoppingId") String orderId);

    @ApiPath("/api/system/pluswallet/order/getUserMyAddressList")
    @ApiFormat
    ApiCall<ShoppingReceiptInfoListResp> getMyAddressList(@ApiParams Map<String, Object> fields);

    /**
     * Replies as a JsonObject, which leaves callers to read fields by name; confirmMartOrder does
     * the same.
     */
    @ApiPath("/api/system/pluswallet/order/deleteMyAddress")
    @ApiFormat
    ApiCall<JsonObject> deleteMyAddress(@ApiParams Map<String, Object> fields);

    @ApiPath("/api/system/pluswallet/mart/order/confirm")
    @ApiFormat
    ApiCall<JsonObject> confirmMartOrder(@ApiParams Map<String, Object> params);

    @ApiPath("/api/system/pluswallet/mart/order/one")
    @ApiFormat
    ApiCall<ShoppingOrderDetailResp> getMartOrderDetail(@ApiParams Map<String, Object> map);

    @ApiPath("/api/system/pluswallet/mart/order/list")
    @ApiFormat
    ApiCall<ShoppingOrderListResp> getMartOrderList(@ApiParams Map<String, Object> params);

    /**
     * Takes a map of String values, as do addressTag, getUserPayTypeInfo and payBySomeOne; the
     * other map-taking methods accept Object values.
     */
    @ApiPath("/api/system/pluswallet/mart/refund/detail")
    @ApiFormat
    ApiCall<ShoppingRefundDetailResp> getRefundDetail(@ApiParams Map<String, String> map);

    @ApiPath("/api/system/pluswallet/mart/tab/list")
    @ApiFormat
    ApiCall<ShoppingOrderListTabResp> getMartOrderTabs(@ApiParams Map<String, Object> map);

    @ApiPath("/api/system/pluswallet/order/addMyAddress")
    @ApiFormat
    ApiCall<ShoppingReceiptInfoDefaultResp> addMyAddress(@ApiParams Map<String, Object> params);

    @ApiPath("/api/system/pluswallet/order/addressTag")
    @ApiFormat
    ApiCall<ShoppingTagResp> addressTag(@ApiParams Map<String, String> params);

    @ApiPath("/api/system/pluswallet/order/getConfirmInfo")
    @ApiFormat
    ApiCall<CommonResp<AllConfirmInfoResp>> getConfirmInfo(@ApiParams Map<String, Object> params);

    @ApiPath("/api/system/pluswallet/mart/order/changeDelivery")
    @ApiFormat
    ApiCall<CommonResp> changeDelivery(@ApiParams Map<String, Object> fields);

    @ApiPath("/api/wallet/user/getUserPayTypeInfo")
    @ApiFormat
    ApiCall<UserPayTypeResp> getUserPayTypeInfo(@ApiParams Map<String, String> params);

    /**
     * Product info and delivery search use the /api/system/vip/app/product prefix rather than the
     * pluswallet one.
     */
    @ApiPath("/api/system/vip/app/product/getGoodsInfo")
    @ApiFormat
    ApiCall<ShoppingProductInfoBeanResp> getGoodsInfo(@ApiParams Map<String, Object> goodsInfoParam);

    @ApiPath("/api/walletNew/vmen/order/buy")
    @ApiFormat
    ApiCall<GoodsBuyResp> buyVmGoods(@ApiParams Map<String, Object> param);

    @ApiPath("/api/system/vip/app/product/getDeliverySearch")
    @ApiFormat
    ApiCall<ShoppingDeliveryAddressResp> getDeliverySearch(@ApiParams Map<String, Object> params);

    @ApiPath("/api/wallet/trade/payBySomeOne")
    @ApiFormat
    ApiCall<PayBySomeOneResp> payBySomeOne(@ApiParams Map<String, String> fields);
}
