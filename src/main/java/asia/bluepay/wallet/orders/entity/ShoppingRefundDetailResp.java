/*
 * Describes the refund progress of an order: a status and message, then a DataBean carrying the
 * current step, the refund amount, friend-payment details, support contacts and a list of ListBean
 * timeline entries. Each ListBean is one step with its tip text, step code, image reference and
 * creation time. currentProgress and each entry's progress use the same string codes in the sample
 * ("2" against entries "1", "2", "5"), so they can be compared to locate the current step. None of
 * these classes implements Serializable or Parcelable.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取退款详情的返回实体
 *
 */
@Keep
public class ShoppingRefundDetailResp {

    /**
     * status : 0
     * walletStatusMsg : 请求成功
     * data : {"currentProgress":"2","amount":"Rp 68600","friendPay":1,"list":[{"refund_tips":"您于2017/10/04提交了申请","progress":"1","refund_imageUrl":"4582f87f-14d9-47fa-9448-2e6878d09f83","create_time":"2017/10/04 10:21"},{"refund_tips":"退款到跟理财金额","progress":"2","refund_imageUrl":"4582f87f-14d9-47fa-9448-2e6878d09f83","create_time":"2017/10/05 10:22"},{"refund_tips":"退款成功","progress":"5","refund_imageUrl":"4582f87f-14d9-47fa-9448-2e6878d09f83","create_time":"2017/10/05 10:25"}]}
     */

    @SerializedName("status")
    public String status;
    @SerializedName("walletStatusMsg")
    public String walletStatusMsg;
    /**
     * Null when the response omits the key, and every refund detail is read through it.
     */
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    @Keep
    public static class DataBean {
        /**
         * currentProgress : 2
         * amount : Rp 68600
         * friendPay : 1
         * list : [{"refund_tips":"您于2017/10/04提交了申请","progress":"1","refund_imageUrl":"4582f87f-14d9-47fa-9448-2e6878d09f83","create_time":"2017/10/04 10:21"},{"refund_tips":"退款到跟理财金额","progress":"2","refund_imageUrl":"4582f87f-14d9-47fa-9448-2e6878d09f83","create_time":"2017/10/05 10:22"},{"refund_tips":"退款成功","progress":"5","refund_imageUrl":"4582f87f-14d9-47fa-9448-2e6878d09f83","create_time":"2017/10/05 10:25"}]
         */

        public String currentProgress;
        /**
         * Arrives already formatted with a currency prefix in the sample, so it is display text
         * and must be parsed before any arithmetic.
         */
        public String amount;
        /**
         * A primitive int that reads as 0 when the key is absent; the sample sends 1.
         */
        public int friendPay;
        /**
         * Kept in the order sent; the sample's progress codes run 1, 2, 5, so they are not
         * contiguous and a list index cannot stand in for a step code.
         */
        public List<ListBean> list;
        public String friendName;
        public String friendAvatar;
        public String refundMethod;

        public String getAmount() {
            return amount;
        }

        public String getCurrentProgress() {
            return currentProgress;
        }

        public String getFriendAvatar() {
            return friendAvatar;
        }

        public String getFriendName() {
            return friendName;
        }

        public int getFriendPay() {
            return friendPay;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getRefundMethod() {
            return refundMethod;
        }
        /**
         * Typed by the WhatsappInfo class nested in ShoppingOrderListResp, so a change to that
         * class also changes how this field is parsed.
         */
        public ShoppingOrderListResp.DataBean.OrderListBean.WhatsappInfo whatsappInfo;

        public ShoppingOrderListResp.DataBean.OrderListBean.WhatsappInfo getWhatsappInfo() {
            return whatsappInfo;
        }
        public String supportPhone;


        public String getSupportPhone() {
            return supportPhone;
        }
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCurrentProgress(String currentProgress) {
            this.currentProgress = currentProgress;
        }

        public void setFriendAvatar(String friendAvatar) {
            this.friendAvatar = friendAvatar;
        }

        public void setFriendName(String friendName) {
            this.friendName = friendName;
        }

        public void setFriendPay(int friendPay) {
            this.friendPay = friendPay;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setRefundMethod(String refundMethod) {
            this.refundMethod = refundMethod;
        }

        public void setSupportPhone(String supportPhone) {
            this.supportPhone = supportPhone;
        }

        public void setWhatsappInfo(ShoppingOrderListResp.DataBean.OrderListBean.WhatsappInfo whatsappInfo) {
            this.whatsappInfo = whatsappInfo;
        }
    }

    /**
     * Java names partly differ from the JSON keys: refund_imageUrl lands in imageUrl, while the
     * other keys keep their snake_case names as fields.
     */
    @Keep
    public static class ListBean {
        /**
         * refund_tips : 您于2017/10/04提交了申请
         * progress : 1
         * refund_imageUrl : 4582f87f-14d9-47fa-9448-2e6878d09f83
         * create_time : 2017/10/04 10:21
         */
        @SerializedName("refund_tips")
        public String refund_tips;
        @SerializedName("progress")
        public String progress;
        @SerializedName("refund_imageUrl")
        public String imageUrl;
        @SerializedName("create_time")
        public String create_time;

        public String getCreate_time() {
            return create_time;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getProgress() {
            return progress;
        }

        public String getRefund_tips() {
            return refund_tips;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public void setRefund_tips(String refund_tips) {
            this.refund_tips = refund_tips;
        }
    }
}
