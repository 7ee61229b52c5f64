/*
 * Models the response listing a user's delivery addresses: status, status_msg and a DataBean
 * holding a total count, an invalid-address indicator and the list of ReceiptInfoBean entries.
 * ReceiptInfoBean is also the data type of ShoppingReceiptInfoDefaultResp, so a field added here
 * appears in both responses. Each field is mapped through its @SerializedName key, so Java names
 * can change without touching the JSON. Counts and flags are all carried as strings and are
 * compared with equals against string constants.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 获取收货信息列表的返回实体 列表形式的调接口
 *
 */
@Keep
public class ShoppingReceiptInfoListResp implements Serializable {

    /**
     * status : 0
     * data : {"total":"2","addressInvalid":"1","list":
     * [
     * {"phone":"13800000000","address":"示例省示例市示例路1号","receiverName":"张三",
     * "addressId":"addr-0001","myAddressId":"10001","subAddress":"","availableFlag":"1","selectFlag":""},
     * {"phone":"13800000001","address":"示例省示例市示例路1号","receiverName":"李四",
     * "addressId":"addr-0002","myAddressId":"10002","subAddress":"","availableFlag":"1","selectFlag":""}
     * ]}
     * status_msg : 请求成功
     */

    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public DataBean data;
    @SerializedName("status_msg")
    public String status_msg;

    public DataBean getData() {
        return data;
    }


    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    /**
     * An inner (non-static) class, so each instance holds a reference to the enclosing response
     * and code outside Gson needs an outer instance to create one.
     */
    @Keep
    public class DataBean implements Serializable {
        /**
         * total : 2
         * addressInvalid : 1
         * list : [{"phone":"13800000000","address":"示例省示例市示例路1号","receiverName":"张三",
         * "addressId":"addr-0001","myAddressId":"10001","subAddress":"","availableFlag":"1","selectFlag":""},
         * {"phone":"13800000001","address":"示例省示例市示例路1号",
         * "receiverName":"李四","addressId":"addr-0002","myAddressId":"10002","subAddress":"","availableFlag":"1","selectFlag":""}]
         */

        @SerializedName("total")
        public String total;
        @SerializedName("addressInvalid")
        public String addressInvalid;
        /**
         * Null when the key is absent and possibly empty, so callers should check both before
         * iterating.
         */
        @SerializedName("list")
        public List<ReceiptInfoBean> list;

        public String getAddressInvalid() {
            return addressInvalid;
        }

        public List<ReceiptInfoBean> getList() {
            return list;
        }

        public String getTotal() {
            return total;
        }

        public void setAddressInvalid(String addressInvalid) {
            this.addressInvalid = addressInvalid;
        }

        public void setList(List<ReceiptInfoBean> list) {
            this.list = list;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
    /**
     * Static nested so other responses, such as the default-address one, can use it without an
     * instance of this outer class.
     */
    @Keep
    public static class ReceiptInfoBean implements Serializable {
        /**
         * phone : 13800000000
         * address : 示例省示例市示例路1号
         * receiverName : 张三
         * addressId : addr-0001
         * myAddressId : 10001
         * subAddress :
         * availableFlag : 1
         * selectFlag :
         */
        public static final String DATA_AVAILABLE_TAG = "1";
        public static final String DATA_UNAVAILABLE_TAG = "0";


        //收件人电话
        @SerializedName("phone")
        public String phone;
        //市级地址
        @SerializedName("address")
        public String address;
        //收货人信息
        @SerializedName("receiverName")
        public String receiverName;
        @SerializedName("addressId")
        public String addressId;
        /**
         * Kept separate from addressId; both strings arrive for every entry in the samples above.
         */
        @SerializedName("myAddressId")
        public String myAddressId;
        //详细地址
        @SerializedName("subAddress")
        public String subAddress;
        //1可用地址（能送达）  0不可用地址（不能送达）
        @SerializedName("availableFlag")
        public String availableFlag;
        /**
         * Arrives empty in the list sample and as "1" in the default-address sample; no constant
         * is defined for it, so callers compare the raw string.
         */
        @SerializedName("selectFlag")
        public String selectFlag;
        //标签ID
        @SerializedName("tagId")
        public String tagId;
        //标签name
        @SerializedName("tagName")
        public String tagName;

        public String getAddress() {
            return address;
        }

        public String getAddressId() {
            return addressId;
        }

        public String getAvailableFlag() {
            return availableFlag;
        }

        public String getMyAddressId() {
            return myAddressId;
        }

        public String getPhone() {
            return phone;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getSelectFlag() {
            return selectFlag;
        }

        public String getSubAddress() {
            return subAddress;
        }
        public String getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }
        /**
         * The setters change this bean in place; since the same instance may sit in DataBean.list,
         * a change is visible to anyone holding that list.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public void setAvailableFlag(String availableFlag) {
            this.availableFlag = availableFlag;
        }

        public void setMyAddressId(String myAddressId) {
            this.myAddressId = myAddressId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setSelectFlag(String selectFlag) {
            this.selectFlag = selectFlag;
        }

        public void setSubAddress(String subAddress) {
            this.subAddress = subAddress;
        }



        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
