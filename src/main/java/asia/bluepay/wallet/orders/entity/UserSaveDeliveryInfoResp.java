/*
 * Represents the reply to saving a delivery address: status, msg and a DataBean echoing the saved
 * address. The class is Parcelable, but writeToParcel and the Parcel constructor move only status
 * and msg, in that order, so an object rebuilt from a Parcel has data set to null. DataBean is
 * Serializable on its own, and its constructor lets code build an address locally with isDefault
 * left false.
 */
package asia.bluepay.wallet.orders.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 保存收货信息的返回实体
 *
 */
@Keep
public class UserSaveDeliveryInfoResp implements Parcelable {

    /**
     * addressId : addr-0001
     * address : 示例省示例市示例路1号
     * receiverName : 张三
     * phone : 13800000000
     * isDefault : 1
     * subAddress : 1
     */

    @Keep
    public static class DataBean implements Serializable {
        @SerializedName("addressId")
        public String addressId;
        @SerializedName("address")
        public String address;
        @SerializedName("subAddress")
        public String subAddress;
        @SerializedName("receiverName")
        public String receiverName;
        @SerializedName("phone")
        public String phone;
        /**
         * A primitive boolean: it is false when the key is absent or when DataBean is built
         * through the constructor, which does not set it.
         */
        @SerializedName("isDefault")
        public boolean isDefault;

        public String getAddress() {
            return address;
        }

        public String getAddressId() {
            return addressId;
        }

        public String getPhone() {
            return phone;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getSubAddress() {
            return subAddress;
        }

        public boolean isDefault() {
            return isDefault;
        }

        /**
         * Takes five strings in the order addressId, address, subAddress, receiverName, phone; all
         * share one type, so swapped arguments compile but store values in the wrong fields.
         */
        public DataBean(String addressId, String address, String subAddress, String receiverName, String phone) {
            this.addressId = addressId;
            this.address = address;
            this.subAddress = subAddress;
            this.receiverName = receiverName;
            this.phone = phone;
        }
    }

    /**
     * status : 0
     * data : {"addressId":"addr-0001","address":"示例省示例市示例路1号","receiverName":"张三","phone":"13800000000","isDefault":false}
     * msg : 操作成功
     */

    public String status;
    public DataBean data;
    public String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }



    /*
    * DESCRIPTION:实现Parcelable，只序列化 status 和 msg
    */
    public UserSaveDeliveryInfoResp(Parcel in) {
        // Reads must follow the write order in writeToParcel; reading msg first would swap the two
        // strings.
        status = in.readString();
        msg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances, e.g. when the
     * object comes back out of an Intent extra; newArray supplies typed arrays for parcelled
     * arrays.
     */
    public static final Creator<UserSaveDeliveryInfoResp> CREATOR = new Creator<UserSaveDeliveryInfoResp>() {
        @Override
        public UserSaveDeliveryInfoResp createFromParcel(Parcel in) {
            return new UserSaveDeliveryInfoResp(in);
        }

        @Override
        public UserSaveDeliveryInfoResp[] newArray(int size) {
            return new UserSaveDeliveryInfoResp[size];
        }
    };
}
