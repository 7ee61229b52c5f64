/*
 * Holds one page of shopping orders: status plus a DataBean pairing a totalRow count with a list
 * of OrderListBean rows. Each row carries order, goods and price strings, a status code, confirm
 * and re-create flags, and optional nested WhatsappInfo, RefundInfo, ReDeliveryInfo and GroupData
 * objects. ShoppingOrderDetailResp also uses those nested classes, so they fix the shape for both
 * replies. A row also holds a CountDownTimeBean without a @SerializedName, with a setter to attach
 * it.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

import asia.bluepay.wallet.base.utils.countDown.CountDownTimeBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class ShoppingOrderListResp implements Serializable {

    @SerializedName("data")
    public DataBean data;
    /**
     * Only data and status are bound; Gson skips unknown keys, so a status_msg in the JSON is
     * dropped.
     */
    @SerializedName("status")
    public String status;

    /**
     * Order status codes are Strings, so matching orderStatus against them needs equals; null or a
     * code outside "0" to "7" matches none of them.
     */
    public static final String SHOPPING_ORDER_STATUS_ALL = "0";     //购物订单状态-全部
    public static final String SHOPPING_ORDER_STATUS_WAIT_PAY = "1";            //购物订单-状态-等待支付
    public static final String SHOPPING_ORDER_STATUS_WAIT_FOR_RECEIPT = "2";    //购物订单状态-等待收货
    public static final String SHOPPING_ORDER_STATUS_CLOSE = "3";               //购物订单状态-关闭
    public static final String SHOPPING_ORDER_STATUS_SUCCESS = "4";             //购物订单状态-成功
    public static final String SHOPPING_ORDER_STATUS_WAIT_FOR_SEND = "5";       //购物订单状态-待发货
    public static final String SHOPPING_ORDER_STATUS_IS_ARRIVED = "6";          //购物订单状态-已送达
    public static final String SHOPPING_ORDER_STATUS_PENDING_GROUP = "7";       //购物订单状态-待成团


    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Keep
    public static class DataBean implements Serializable {

        /**
         * An int that stays 0 when absent and is kept apart from orderList; the class never checks
         * it against orderList.size(), so with paging it can exceed the rows in this page.
         */
        @SerializedName("totalRow")
        public int totalRow;
        @SerializedName("orderList")
        public List<OrderListBean> orderList;

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public int getTotalRow() {
            return totalRow;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        public void setTotalRow(int totalRow) {
            this.totalRow = totalRow;
        }

        /**
         * One order row; its fields are public and bound under explicit keys, and setters cover
         * only some of them.
         */
        @Keep
        public static class OrderListBean implements Serializable {

            @SerializedName("orderId")
            public String orderId;
            @SerializedName("showOrderId")
            public String showOrderId;
            @SerializedName("shoppingId")
            public String shoppingId;
            @SerializedName("productId")
            public String productId;
            @SerializedName("goodsName")
            public String goodsName;
            @SerializedName("payPrice")
            public String payPrice;
            @SerializedName("goodsPic")
            public String goodsPic;
            @SerializedName("goodsNum")
            public String goodsNum;
            @SerializedName("orderStatusMsg")
            public String orderStatusMsg;
            @SerializedName("orderStatus")
            public String orderStatus;
            /**
             * eachPrice and payPrice are separate Strings; nothing here multiplies eachPrice by
             * goodsNum, so any such check falls to the caller.
             */
            @SerializedName("eachPrice")
            public String eachPrice;
            @SerializedName("whatsappInfo")
            public WhatsappInfo whatsappInfo;
            @SerializedName("supportPhone")
            public String supportPhone;
            @SerializedName("takeDeliveryCode")
            public String takeDeliveryCode;
            @SerializedName("properties")
            public String properties;

            @SerializedName("groupBuyId")
            public String groupBuyId;

            /**
             * Null for orders without group-buy data; inside it, leftTime is an int that reads 0
             * when missing.
             */
            @SerializedName("groupBuyInfo")
            public GroupData groupBuyInfo;  //拼团数据

            @SerializedName("refundInfo")
            public RefundInfo refundInfo;

            //重新下单数据
            @SerializedName("reCreateOrderInfo")
            public ReDeliveryInfo reCreateOrderInfo;

            /**
             * 是否显示确认收货按钮, 1显示; 0不显示
             */
            @SerializedName("showConfirmButton")
            public int showConfirmButton;

            //是否重新下单;1 是
            @SerializedName("isReCreateOrder")
            public int isReCreateOrder;

            /**
             * Same values as the matching flags in ShoppingOrderDetailResp.DataBean but declared
             * separately, so changing one set leaves the other as it was; being primitive ints, an
             * absent key reads as 0, the NOT value.
             */
            public static final int IS_SHOW_CONFIRM_BUTTON = 1;     //显示确认收货按钮
            public static final int IS_NOT_SHOW_CONFIRM_BUTTON = 0; //不显示确认收货按钮
            public static final int IS_NOT_RE_CREATE_ORDER = 0; //非重新下单
            public static final int IS_RE_CREATE_ORDER = 1;     //是重新下单

            /**
             * Although unannotated, Gson still binds a JSON key named countDownTimeBean, since it
             * handles every non-transient field; because the row is Serializable, Java
             * serialization throws NotSerializableException if this holds a non-null object whose
             * class is not Serializable.
             */
            public CountDownTimeBean countDownTimeBean;

            public CountDownTimeBean getCountDownTimeBean() {
                return countDownTimeBean;
            }

            public RefundInfo getRefundInfo() {
                return refundInfo;
            }


            public ReDeliveryInfo getReCreateOrderInfo() {
                return reCreateOrderInfo;
            }

            /**
             * Raw int as sent; compare it with IS_RE_CREATE_ORDER rather than treating any
             * non-zero value as true.
             */
            public int getIsReCreateOrder() {
                return isReCreateOrder;
            }

            public void setCountDownTimeBean(CountDownTimeBean countDownTimeBean) {
                this.countDownTimeBean = countDownTimeBean;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getProperties() {
                return properties;
            }

            public int getShowConfirmButton() {
                return showConfirmButton;
            }

            public String getSupportPhone() {
                return supportPhone;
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

            public String getGroupBuyId() {
                return groupBuyId;
            }

            public String getProductId() {
                return productId;
            }

            public String getShoppingId() {
                return shoppingId;
            }

            public String getEachPrice() {
                return eachPrice;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public String getTakeDeliveryCode() {
                return takeDeliveryCode;
            }

            public String getShowOrderId() {
                return showOrderId;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getOrderStatusMsg() {
                return orderStatusMsg;
            }

            public GroupData getGroupBuyInfo() {
                return groupBuyInfo;
            }

            public WhatsappInfo getWhatsappInfo() {
                return whatsappInfo;
            }


            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setEachPrice(String eachPrice) {
                this.eachPrice = eachPrice;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsNum(String goodsNum) {
                this.goodsNum = goodsNum;
            }

            public void setGoodsPic(String goodsPic) {
                this.goodsPic = goodsPic;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setOrderStatusMsg(String orderStatusMsg) {
                this.orderStatusMsg = orderStatusMsg;
            }

            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setShowOrderId(String showOrderId) {
                this.showOrderId = showOrderId;
            }

            public void setWhatsappInfo(WhatsappInfo whatsappInfo) {
                this.whatsappInfo = whatsappInfo;
            }


            /**
             * Contact details as two Strings, number and sendMsg, each null when missing; the
             * detail reply uses this same class.
             */
            @Keep
            public static class WhatsappInfo implements Serializable {

                @SerializedName("number")
                public String number;
                @SerializedName("sendMsg")
                public String sendMsg;

                public String getNumber() {
                    return number;
                }

                public String getSendMsg() {
                    return sendMsg;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public void setSendMsg(String sendMsg) {
                    this.sendMsg = sendMsg;
                }
            }

            /**
             * Carries only refundId and has no setter, so it is filled by Gson reflection or
             * direct field access.
             */
            @Keep
            public static class RefundInfo implements Serializable {

                @SerializedName("refundId")
                public String refundId;

                public String getRefundId() {
                    return refundId;
                }

            }

            /**
             * Holds an orderId of its own, distinct from the row's orderId; reached through
             * reCreateOrderInfo.
             */
            @Keep
            public static class ReDeliveryInfo implements Serializable {

                @SerializedName("orderId")
                public String orderId;

                public String getOrderId() {
                    return orderId;
                }
            }

            /**
             * leftTime is a primitive int, so a missing key reads as 0, while a fractional,
             * non-numeric or out-of-range JSON value makes Gson throw during parsing.
             */
            @Keep
            public static class GroupData implements Serializable {
                @SerializedName("groupBuyOrderId")
                public String groupBuyOrderId;

                @SerializedName("leftTime")
                public int leftTime;

                public String getGroupBuyOrderId() {
                    return groupBuyOrderId;
                }

                public int getLeftTime() {
                    return leftTime;
                }

            }
        }
    }
}
