/*
 * Holds the result of a nearby machine search: a radius string and a list of machine records under
 * data, plus httpCode and status at the top. The outer classes are plain holders, while each
 * machine record also implements Parcelable, so a single record can be put in a Bundle or Intent
 * and rebuilt on the other side. writeToParcel and the Parcel constructor walk the same twelve
 * fields in the same order, and that shared order is the only contract between them.
 */
package asia.bluepay.wallet.find.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class VmListResp {

    public DataBean data;
    public String httpCode;
    public String status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Keep
    public static class DataBean {

        /**
         * Text, not a number; a caller that needs arithmetic must parse it.
         */
        public String radius;
        public List<VmListBean> vmList;

        public String getRadius() {
            return radius;
        }

        public void setRadius(String radius) {
            this.radius = radius;
        }

        public List<VmListBean> getVmList() {
            return vmList;
        }

        public void setVmList(List<VmListBean> vmList) {
            this.vmList = vmList;
        }

        @Keep
        public static class VmListBean implements Parcelable {

            public String actDes;
            public String address;
            public String addressBuilding;
            public String addressDetail;
            public String distance;
            public String lat;
            public String lng;
            public String pic;
            public String stockFlag;
            public String vmCode;
            public String vmId;
            /**
             * selected is parcelled like the other fields, so a selection mark set before sending
             * survives the round trip.
             */
            public String selected;

            public String getActDes() {
                return actDes;
            }

            public String getAddress() {
                return address;
            }

            public String getAddressBuilding() {
                return addressBuilding;
            }

            public String getAddressDetail() {
                return addressDetail;
            }

            public String getDistance() {
                return distance;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getPic() {
                return pic;
            }

            public String getSelected() {
                return selected;
            }

            public String getStockFlag() {
                return stockFlag;
            }

            public String getVmCode() {
                return vmCode;
            }

            public String getVmId() {
                return vmId;
            }

            public void setActDes(String actDes) {
                this.actDes = actDes;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAddressBuilding(String addressBuilding) {
                this.addressBuilding = addressBuilding;
            }

            public void setAddressDetail(String addressDetail) {
                this.addressDetail = addressDetail;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setStockFlag(String stockFlag) {
                this.stockFlag = stockFlag;
            }

            public void setVmCode(String vmCode) {
                this.vmCode = vmCode;
            }

            public void setVmId(String vmId) {
                this.vmId = vmId;
            }

            /**
             * Returns 0 because no field holds a file descriptor; only String values are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields in a fixed order that differs from declaration order; a Parcel
             * stores no field names, so the Parcel constructor must read them back in exactly this
             * sequence. Writing a new field after address without reading it there would put its
             * value into addressDetail and shift every later field by one.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null and readString then returns null, so unset fields come
                // back as null.
                dest.writeString(this.addressBuilding);
                dest.writeString(this.address);
                dest.writeString(this.addressDetail);
                dest.writeString(this.lng);
                dest.writeString(this.distance);
                dest.writeString(this.vmId);
                dest.writeString(this.pic);
                dest.writeString(this.stockFlag);
                dest.writeString(this.lat);
                dest.writeString(this.actDes);
                dest.writeString(this.vmCode);
                dest.writeString(this.selected);
            }

            /**
             * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
             * this one is needed for plain new VmListBean() calls.
             */
            public VmListBean() {
            }

            /**
             * Rebuilds a record from a Parcel positioned at its start; each readString consumes
             * the next value, so the order here mirrors writeToParcel one for one.
             */
            public VmListBean(Parcel in) {
                this.addressBuilding = in.readString();
                this.address = in.readString();
                this.addressDetail = in.readString();
                this.lng = in.readString();
                this.distance = in.readString();
                this.vmId = in.readString();
                this.pic = in.readString();
                this.stockFlag = in.readString();
                this.lat = in.readString();
                this.actDes = in.readString();
                this.vmCode = in.readString();
                this.selected = in.readString();
            }

            /**
             * Android looks up a public static field named CREATOR to rebuild Parcelable objects,
             * so the name and modifiers must stay as they are.
             */
            public static final Parcelable.Creator<VmListBean> CREATOR = new Parcelable.Creator<VmListBean>() {
                @Override
                public VmListBean createFromParcel(Parcel source) {
                    return new VmListBean(source);
                }

                @Override
                public VmListBean[] newArray(int size) {
                    // Allocates an array with size slots, all null, for readers of typed
                    // Parcelable arrays.
                    return new VmListBean[size];
                }
            };
        }
    }
}
