/*
 * Wraps the default delivery address response: status and status_msg strings plus one address
 * typed as ShoppingReceiptInfoListResp.ReceiptInfoBean, so a default address and each list entry
 * share one class and its availability constants. It has no setters, so it is meant to be read
 * after Gson fills it.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 获取用户默认收货信息的返回实体
 *
 */
@Keep
public class ShoppingReceiptInfoDefaultResp implements Serializable {


    /**
     * status : 0
     * data : {"phone":"13800000000","address":"示例省示例市示例路1号","receiverName":"张三","addressId":"addr-0001","myAddressId":"10001","subAddress":"","availableFlag":"","selectFlag":"1","tagName":"","tagId":""}
     * status_msg : 请求成功
     */

    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public ShoppingReceiptInfoListResp.ReceiptInfoBean data;
    @SerializedName("status_msg")
    public String status_msg;

    public ShoppingReceiptInfoListResp.ReceiptInfoBean getData() {
        return data;
    }


    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

}
