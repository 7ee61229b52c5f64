/*
 * Holds an order-detail reply: status, status_msg and a DataBean with the order's goods, prices,
 * buyer, pickup point, status texts and flags. Every field has an explicit @SerializedName, so
 * Java names can change while JSON keys stay fixed; one key differs from its field (coupon). The
 * WhatsApp, refund and re-create-order parts reuse nested classes of ShoppingOrderListResp, so
 * changing those classes changes both the list and the detail parsing. All types are Serializable,
 * which needs each field type, the borrowed ones included, to be Serializable as well.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class ShoppingOrderDetailResp implements Serializable {


    @SerializedName("status")
    public String status;
    /**
     * The key is status_msg with an underscore, unlike the camelCase keys inside DataBean.
     */
    @SerializedName("status_msg")
    public String status_msg;
    @SerializedName("data")
    public DataBean data;


    /**
     * Null when the reply carries no data key.
     */
    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    /**
     * One order's details in a single flat object; only whatsappInfo, refundInfo and
     * reCreateOrderInfo are nested objects, each null when its key is missing.
     */
    @Keep
    public static class DataBean implements Serializable {

        @SerializedName("shoppingId")
        public String shoppingId;
        @SerializedName("productId")
        public String productId;
        @SerializedName("goodsName")
        public String goodsName;
        @SerializedName("goodsPic")
        public String goodsPic;
        @SerializedName("orderId")
        public String orderId;
        @SerializedName("orderTime")
        public String orderTime;
        @SerializedName("userName")
        public String userName;
        @SerializedName("userPhone")
        public String userPhone;
        /**
         * Amounts are Strings exactly as sent; this class does no arithmetic and never checks that
         * payPrice, freight, coupon and the goods totals agree, so parsing and summing fall to the
         * caller.
         */
        @SerializedName("payPrice")
        public String payPrice;
        @SerializedName("freight")
        public String freight;
        /**
         * The JSON key is coupon, not discountPrice; changing this annotation string breaks the
         * binding even though the Java name stays the same.
         */
        @SerializedName("coupon")
        public String discountPrice;
        @SerializedName("goodsPriceTotal")
        public String goodsPriceTotal;
        @SerializedName("orderStatus")
        public String orderStatus;
        @SerializedName("orderStatusPic")
        public String orderStatusPic;
        @SerializedName("orderStatusMsg")
        public String orderStatusMsg;
        @SerializedName("orderStatusDescription")
        public String orderStatusDescription;
        @SerializedName("goodsPrice")
        public String goodsPrice;
        @SerializedName("plantName")
        public String plantName;
        @SerializedName("plantAddress")
        public String plantAddress;
        @SerializedName("supportPhone")
        public String supportPhone;
        @SerializedName("takeDeliveryCode")
        public String takeDeliveryCode;
        @SerializedName("deliveryTime")
        public String deliveryTime;
        /**
         * Typed with ShoppingOrderListResp's nested WhatsappInfo, which holds a number and a
         * sendMsg.
         */
        @SerializedName("whatsappInfo")
        public ShoppingOrderListResp.DataBean.OrderListBean.WhatsappInfo whatsappInfo;
        @SerializedName("goodsId")
        public String goodsId;
        @SerializedName("properties")
        public String properties;
        @SerializedName("goodsNum")
        public String goodsNum;
        /**
         * Remaining time arrives here as a String, while GroupData.leftTime in the list model is
         * an int; numeric use of this one needs parsing.
         */
        @SerializedName("orderRemainTime")
        public String orderRemainTime;
        @SerializedName("showOrderId")
        public String showOrderId;
        @SerializedName("closeMsg")
        public String closeMsg;
        @SerializedName("groupBuyId")
        public String groupBuyId;
        @SerializedName("groupBuyOrderId")
        public String groupBuyOrderId;
        @SerializedName("goodsType")
        public String goodsType;

        /**
         * Carries only a refundId; null when the reply has no refundInfo key.
         */
        @SerializedName("refundInfo")
        public ShoppingOrderListResp.DataBean.OrderListBean.RefundInfo refundInfo;

        /**
         * 是否显示确认收货按钮; 1显示; 0不显示
         */
        @SerializedName("showConfirmButton")
        public int showConfirmButton;

        //是否重新下单;1 是
        @SerializedName("isReCreateOrder")
        public int isReCreateOrder;

        //重新下单数据
        @SerializedName("reCreateOrderInfo")
        public ShoppingOrderListResp.DataBean.OrderListBean.ReDeliveryInfo reCreateOrderInfo;

        /**
         * Both flags are primitive ints, so a reply that omits showConfirmButton or
         * isReCreateOrder leaves 0, which reads as IS_NOT_SHOW_CONFIRM_BUTTON and
         * IS_NOT_RE_CREATE_ORDER; a value such as 2 matches neither constant.
         */
        public static final int IS_NOT_SHOW_CONFIRM_BUTTON = 0;
        public static final int IS_SHOW_CONFIRM_BUTTON = 1;
        public static final int IS_NOT_RE_CREATE_ORDER = 0; //非重新下单
        public static final int IS_RE_CREATE_ORDER = 1;     //是重新下单
        /**
         * goodsType is a String, so it must be matched against "6" or "9" with equals; null or any
         * other code matches neither.
         */
        public static final String GOODS_TYPE_WHITE = "6";  //白牌
        public static final String GOODS_TYPE_MART = "9";   //Mart


        /**
         * Refers to the re-created order through its own orderId, separate from this order's
         * orderId; null unless the reply includes reCreateOrderInfo.
         */
        public ShoppingOrderListResp.DataBean.OrderListBean.ReDeliveryInfo getReCreateOrderInfo() {
            return reCreateOrderInfo;
        }

        /**
         * Returns the raw int, so matching it against IS_RE_CREATE_ORDER is stricter than treating
         * any non-zero value as true.
         */
        public int getIsReCreateOrder() {
            return isReCreateOrder;
        }

        public String getCloseMsg() {
            return closeMsg;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGroupBuyId() {
            return groupBuyId;
        }

        public String getGroupBuyOrderId() {
            return groupBuyOrderId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsPic() {
            return goodsPic;
        }


        public String getOrderId() {
            return orderId;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPayPrice() {
            return payPrice;
        }


        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusDescription() {
            return orderStatusDescription;
        }


        public String getProductId() {
            return productId;
        }


        public String getPlantName() {
            return plantName;
        }

        public String getPlantAddress() {
            return plantAddress;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public ShoppingOrderListResp.DataBean.OrderListBean.WhatsappInfo getWhatsappInfo() {
            return whatsappInfo;
        }

        /**
         * showOrderId and orderId come from separate keys; nothing here derives one from the
         * other.
         */
        public String getShowOrderId() {
            return showOrderId;
        }

        public String getTakeDeliveryCode() {
            return takeDeliveryCode;
        }

        public String getShoppingId() {
            return shoppingId;
        }

        public String getSupportPhone() {
            return supportPhone;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getFreight() {
            return freight;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsPriceTotal() {
            return goodsPriceTotal;
        }

        public String getOrderRemainTime() {
            return orderRemainTime;
        }

        public String getOrderStatusMsg() {
            return orderStatusMsg;
        }

        public String getOrderStatusPic() {
            return orderStatusPic;
        }

        public ShoppingOrderListResp.DataBean.OrderListBean.RefundInfo getRefundInfo() {
            return refundInfo;
        }


        public String getProperties() {
            return properties;
        }

        public String getGoodsType() {
            return goodsType;
        }

        /**
         * Setters exist for only some fields, but every field is public, so code can also assign
         * directly; both paths write the same field.
         */
        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setShowOrderId(String showOrderId) {
            this.showOrderId = showOrderId;
        }

        public int getShowConfirmButton() {
            return showConfirmButton;
        }

        public void setCloseMsg(String closeMsg) {
            this.closeMsg = closeMsg;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setGoodsPriceTotal(String goodsPriceTotal) {
            this.goodsPriceTotal = goodsPriceTotal;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setOrderRemainTime(String orderRemainTime) {
            this.orderRemainTime = orderRemainTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public void setPlantAddress(String plantAddress) {
            this.plantAddress = plantAddress;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setPlantName(String plantName) {
            this.plantName = plantName;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSupportPhone(String supportPhone) {
            this.supportPhone = supportPhone;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public void setWhatsappInfo(ShoppingOrderListResp.DataBean.OrderListBean.WhatsappInfo whatsappInfo) {
            this.whatsappInfo = whatsappInfo;
        }


    }
}
