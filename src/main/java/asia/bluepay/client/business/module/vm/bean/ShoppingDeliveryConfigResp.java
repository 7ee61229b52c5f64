/*
 * Models a delivery configuration response: a status and walletStatusMsg, plus a DataBean holding
 * default contact and address details, a list of day/hour time slots and a list of addresses.
 * DefaultDataBean, TimeBean and the outer classes are plain holders marked @Keep. AddressListBean
 * is the only Parcelable type, so a single address can be passed between Android components.
 * Distances and coordinates are kept as strings.
 */
package asia.bluepay.client.business.module.vm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ShoppingDeliveryConfigResp {
    public DataBean data;
    public String status;
    public String walletStatusMsg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    @Keep
    public static class DataBean {
        /**
         * Holds the preselected contact name, phone and address fields, separate from the
         * addressList entries.
         */
        public DefaultDataBean defaultData;
        /**
         * Each entry pairs one day with its list of hour strings.
         */
        public List<TimeBean> time;
        /**
         * Each entry is an AddressListBean, the only Parcelable type in this response.
         */
        public List<AddressListBean> addressList;

        public DefaultDataBean getDefaultData() {
            return defaultData;
        }

        public void setDefaultData(DefaultDataBean defaultData) {
            this.defaultData = defaultData;
        }

        public List<TimeBean> getTime() {
            return time;
        }

        public void setTime(List<TimeBean> time) {
            this.time = time;
        }

        public List<AddressListBean> getAddressList() {
            return addressList;
        }

        public void setAddressList(List<AddressListBean> addressList) {
            this.addressList = addressList;
        }

    }

    @Keep
    public static class DefaultDataBean {
        public String defaultPhone;
        public String defaultSubAddress;
        public String defaultName;
        public String defaultAddress;
        public String defaultDistance;
        /**
         * Kept as a string, so matching it against an AddressListBean.addressId needs equals.
         */
        public String defaultAddressId;

        public String getDefaultPhone() {
            return defaultPhone;
        }

        public void setDefaultPhone(String defaultPhone) {
            this.defaultPhone = defaultPhone;
        }

        public String getDefaultSubAddress() {
            return defaultSubAddress;
        }

        public void setDefaultSubAddress(String defaultSubAddress) {
            this.defaultSubAddress = defaultSubAddress;
        }

        public String getDefaultName() {
            return defaultName;
        }

        public void setDefaultName(String defaultName) {
            this.defaultName = defaultName;
        }

        public String getDefaultAddress() {
            return defaultAddress;
        }

        public void setDefaultAddress(String defaultAddress) {
            this.defaultAddress = defaultAddress;
        }

        public String getDefaultDistance() {
            return defaultDistance;
        }

        public void setDefaultDistance(String defaultDistance) {
            this.defaultDistance = defaultDistance;
        }

        public String getDefaultAddressId() {
            return defaultAddressId;
        }

        public void setDefaultAddressId(String defaultAddressId) {
            this.defaultAddressId = defaultAddressId;
        }
    }

    @Keep
    public static class TimeBean {
        /**
         * Because of these annotations, Gson reads the JSON key "day" into value1 and "hour" into
         * value2. Renaming the Java fields therefore does not change which JSON keys they match.
         */
        @SerializedName("day")
        public String value1;
        @SerializedName("hour")
        public List<String> value2;

        public String getValue1() {
            return value1;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public List<String> getValue2() {
            return value2;
        }

        public void setValue2(List<String> value2) {
            this.value2 = value2;
        }
    }

    /**
     * The Parcelable form of one address: six strings covering its text, id, distance and
     * coordinates.
     */
    public static class AddressListBean implements Parcelable {
        public String address;
        public String addressId;
        public String distance;
        public String longitude;
        public String subAddress;
        public String latitude;

        /**
         * Reads in the order addressId, address, subAddress, longitude, latitude, distance. This
         * differs from the field declaration order but matches writeToParcel, so the two must
         * change together.
         */
        public AddressListBean(Parcel aParcel){
            this.addressId = aParcel.readString();
            this.address = aParcel.readString();
            this.subAddress = aParcel.readString();
            this.longitude = aParcel.readString();
            this.latitude = aParcel.readString();
            this.distance = aParcel.readString();
        }
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getSubAddress() {
            return subAddress;
        }

        public void setSubAddress(String subAddress) {
            this.subAddress = subAddress;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        // 实现Parcelable中的方法
        public static final Parcelable.Creator<AddressListBean> CREATOR = new Parcelable.Creator() {
            // Hands the work to the Parcel constructor, the only constructor this class declares.
            public AddressListBean createFromParcel(Parcel in) {
                return new AddressListBean(in);
            }

            public AddressListBean[] newArray(int size) {
                return new AddressListBean[size];
            }
        };

        public int describeContents() {
            return 0;
        }

        /**
         * Writes the six strings in the same order the constructor reads them. For example,
         * swapping longitude and latitude here alone would give a rebuilt address its coordinates
         * reversed.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(addressId);
            dest.writeString(address);
            dest.writeString(subAddress);
            dest.writeString(longitude);
            dest.writeString(latitude);
            dest.writeString(distance);
        }
    }
}
