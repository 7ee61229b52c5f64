/*
 * Holds a delivery-settings reply: a status and message wrap a DataBean with a time show flag, a
 * list of addresses, day entries each carrying hour strings, a statement string and a
 * DefaultDataBean of default contact and address fields. Every type is Serializable, and
 * AddressListBean is also Parcelable so single addresses can travel in a Parcel. Only TimeBean
 * uses @SerializedName; all other fields are bound by Gson under their own names, so renaming such
 * a field renames its JSON key.
 */
package asia.bluepay.wallet.orders.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class ShoppingDeliveryConfigResp implements Serializable {

    public String status;
    public String walletStatusMsg;
    public DataBean data;

    /**
     * Both flag values are Strings, "1" and "0", so comparing them needs equals; null or any other
     * value matches neither.
     */
    public static final String SHOULE_WRITE_TIME = "1";
    public static final String SHOULD_NOT_WRITE_TIME = "0";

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
    public static class DataBean implements Serializable {

        /**
         * Filled only from the JSON key timeShowFlag or by direct field access, since DataBean has
         * no setter for it; it stays null when the key is absent.
         */
        public String timeShowFlag;
        /**
         * Each list is whatever Gson built, or null when its key is missing; the getters hand out
         * the same reference, so changes made through it alter this object.
         */
        public List<AddressListBean> addressList;
        public List<TimeBean> time;
        public String timeStatement;
        public DefaultDataBean defaultData;


        public List<AddressListBean> getAddressList() {
            return addressList;
        }


        public DefaultDataBean getDefaultData() {
            return defaultData;
        }

        public List<TimeBean> getTime() {
            return time;
        }


        public String getTimeStatement() {
            return timeStatement;
        }

        /**
         * Despite the is prefix this returns the raw String, not a boolean; it can be compared
         * with SHOULE_WRITE_TIME or SHOULD_NOT_WRITE_TIME using equals.
         */
        public String isTimeShowFlag() {
            return timeShowFlag;
        }

        public void setAddressList(List<AddressListBean> addressList) {
            this.addressList = addressList;
        }

        public void setDefaultData(DefaultDataBean defaultData) {
            this.defaultData = defaultData;
        }


        public void setTime(List<TimeBean> time) {
            this.time = time;
        }

        public void setTimeStatement(String timeStatement) {
            this.timeStatement = timeStatement;
        }
    }

    /**
     * One address entry, both Serializable and Parcelable with a hand-written parcel layout; its
     * only constructor takes a Parcel, so Gson creates instances without calling a constructor.
     */
    @Keep
    public static class AddressListBean implements Parcelable, Serializable {

        public String addressId;
        public String address;
        public String subAddress;
        /**
         * Coordinates and distance stay Strings as sent, so any numeric use needs parsing that
         * copes with null or non-numeric text.
         */
        public String longitude;
        public String latitude;
        public String distance;

        /**
         * Reads the six strings in exactly the order writeToParcel writes them; a Parcel has no
         * field names, so adding, removing or reordering a field must be done in both methods at
         * the same position or each later value lands in the wrong field.
         */
        public AddressListBean(Parcel in) {
            addressId = in.readString();
            address = in.readString();
            subAddress = in.readString();
            longitude = in.readString();
            latitude = in.readString();
            distance = in.readString();
        }

        /**
         * Android finds this public static CREATOR field by name to rebuild objects from a Parcel;
         * newArray lets the framework allocate a typed array when several addresses are
         * unparceled.
         */
        public static final Creator<AddressListBean> CREATOR = new Creator<AddressListBean>() {
            @Override
            public AddressListBean createFromParcel(Parcel in) {
                return new AddressListBean(in);
            }

            @Override
            public AddressListBean[] newArray(int size) {
                return new AddressListBean[size];
            }
        };

        public String getAddress() {
            return address;
        }

        public String getAddressId() {
            return addressId;
        }

        public String getDistance() {
            return distance;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getSubAddress() {
            return subAddress;
        }


        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setSubAddress(String subAddress) {
            this.subAddress = subAddress;
        }


        /**
         * Zero says the written contents hold no file descriptors, which fits since only strings
         * are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The flags argument i is ignored; null fields survive the round trip because
         * Parcel.writeString and readString carry null.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(addressId);
            parcel.writeString(address);
            parcel.writeString(subAddress);
            parcel.writeString(longitude);
            parcel.writeString(latitude);
            parcel.writeString(distance);
        }
    }

    /**
     * Default contact and address values, six plain Strings bound by field name and each null when
     * its key is missing.
     */
    @Keep
    public static class DefaultDataBean implements Serializable {
        public String defaultPhone;
        public String defaultAddress;
        public String defaultSubAddress;
        public String defaultAddressId;
        public String defaultName;
        public String defaultDistance;


        public String getDefaultAddress() {
            return defaultAddress;
        }

        public String getDefaultAddressId() {
            return defaultAddressId;
        }

        public String getDefaultDistance() {
            return defaultDistance;
        }

        public String getDefaultName() {
            return defaultName;
        }

        public String getDefaultPhone() {
            return defaultPhone;
        }

        public String getDefaultSubAddress() {
            return defaultSubAddress;
        }

        public void setDefaultAddress(String defaultAddress) {
            this.defaultAddress = defaultAddress;
        }

        public void setDefaultAddressId(String defaultAddressId) {
            this.defaultAddressId = defaultAddressId;
        }

        public void setDefaultDistance(String defaultDistance) {
            this.defaultDistance = defaultDistance;
        }

        public void setDefaultName(String defaultName) {
            this.defaultName = defaultName;
        }

        public void setDefaultPhone(String defaultPhone) {
            this.defaultPhone = defaultPhone;
        }

        public void setDefaultSubAddress(String defaultSubAddress) {
            this.defaultSubAddress = defaultSubAddress;
        }
    }

    @Keep
    public static class TimeBean implements Serializable {

        @SerializedName("day")
        public String value1;
        @SerializedName("hour")
        public List<String> value2;

        public String getValue1() {
            return value1;
        }

        public List<String> getValue2() {
            return value2;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public void setValue2(List<String> value2) {
            this.value2 = value2;
        }
    }
}
