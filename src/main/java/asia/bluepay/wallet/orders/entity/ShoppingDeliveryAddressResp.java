/*
 * Holds the parsed answer of the pick-up address search: a status and wallet message on the
 * outside, and a data block whose list carries the addresses. Each address can be flattened into a
 * Parcel and rebuilt from one, so writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package asia.bluepay.wallet.orders.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /api/system/vip/app/product/getDeliverySearch: the pick-up addresses near a point.
 */
@Keep
public class ShoppingDeliveryAddressResp implements Serializable {

    public String status;
    public String walletStatusMsg;
    public DataBean data;

    public String getStatus() {
        return status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {

        /**
         * Read without a null check by the getter, so callers must allow for a missing list.
         */
        public List<AddressListBean> addressList;

        public List<AddressListBean> getAddressList() {
            return addressList;
        }

        /**
         * One address. status is set on the client: 1 the address in use, 2 the nearest one, else 0.
         * Parcelable so a chosen address travels back in an Intent.
         */
        @Keep
        public static class AddressListBean implements Parcelable {

            public String addressId;
            public String address;
            public String subAddress;
            public String longitude;
            public String latitude;
            public String distance;
            /**
             * An int, so an address that never had it set reads as 0, the plain case.
             */
            public int status;

            /**
             * Reads the seven fields in exactly the order writeToParcel writes them. Parcel values
             * carry no names, so swapping two lines on one side only would shift every later
             * field.
             */
            public AddressListBean(Parcel in) {
                addressId = in.readString();
                address = in.readString();
                subAddress = in.readString();
                longitude = in.readString();
                latitude = in.readString();
                distance = in.readString();
                status = in.readInt();
            }

            /**
             * Android looks up this static CREATOR by name to rebuild addresses from a Parcel or
             * an Intent, so it must stay public, static and named so.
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

            @Override
            public int describeContents() {
                // No file descriptors travel with an address, hence no special content flags.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(addressId);
                dest.writeString(address);
                dest.writeString(subAddress);
                dest.writeString(longitude);
                dest.writeString(latitude);
                dest.writeString(distance);
                // status goes last as an int, matching the final readInt in the constructor.
                dest.writeInt(status);
            }

            public String getAddressId() {
                return addressId;
            }

            public String getAddress() {
                return address;
            }

            public String getSubAddress() {
                return subAddress;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getDistance() {
                return distance;
            }

            public int getStatus() {
                return status;
            }

            /**
             * The only setter, so the client can mark the address in use or the nearest one after
             * the list arrives.
             */
            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
