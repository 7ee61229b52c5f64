/*
 * Describes one machine and the goods it offers: the top level holds httpCode, status and a data
 * object, which pairs a location record with a list of goods records. Every class in the tree
 * implements Serializable, so the whole response can go through Java serialization, for example as
 * a Serializable extra in an Intent or Bundle. Every field, including prices, counts, coordinates
 * and flags, is a String, so numeric parsing and flag meaning are up to the reader.
 */
package asia.bluepay.wallet.find.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class VmGoodsResp implements Serializable {

    public DataBean data;
    public String httpCode;
    public String status;

    public DataBean getData() {
        return data;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Keep
    public static class DataBean implements Serializable {

        /**
         * Declared as the List interface, so the concrete list stored here must itself be
         * serializable, such as ArrayList, or serializing the response fails.
         */
        public List<GoodsListBean> goodsList;
        public VmInfoBean vmInfo;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public VmInfoBean getVmInfo() {
            return vmInfo;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public void setVmInfo(VmInfoBean vmInfo) {
            this.vmInfo = vmInfo;
        }

        /**
         * Location of the machine; lat and lng are strings, so a map caller must parse them, and a
         * null or non-numeric value fails in a call such as Double.parseDouble.
         */
        @Keep
        public static class VmInfoBean implements Serializable {

            public String actDes;
            public String address;
            public String lat;
            public String lng;
            public String vmCode;
            public String vmId;

            public String getActDes() {
                return actDes;
            }

            public String getAddress() {
                return address;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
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

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public void setVmCode(String vmCode) {
                this.vmCode = vmCode;
            }

            public void setVmId(String vmId) {
                this.vmId = vmId;
            }
        }

        /**
         * One sellable item; price, originPrice and saleCount are strings, so comparing them as
         * text gives lexical order, for example "10" sorts before "9".
         */
        @Keep
        public static class GoodsListBean implements Serializable {

            public String commodityId;
            public String commodityType;
            public String label;
            public String name;
            public String originPrice;
            public String pic;
            public String price;
            public String saleCount;
            /**
             * A flag carried as text; this class fixes no accepted values, so any check against it
             * must match the exact string the sender uses.
             */
            public String soldOutFlag;
            public String type;

            public String getCommodityId() {
                return commodityId;
            }

            public String getCommodityType() {
                return commodityType;
            }

            public String getLabel() {
                return label;
            }

            public String getName() {
                return name;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getSaleCount() {
                return saleCount;
            }

            public String getSoldOutFlag() {
                return soldOutFlag;
            }

            public String getType() {
                return type;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public void setCommodityType(String commodityType) {
                this.commodityType = commodityType;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOriginPrice(String originPrice) {
                this.originPrice = originPrice;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSaleCount(String saleCount) {
                this.saleCount = saleCount;
            }

            public void setSoldOutFlag(String soldOutFlag) {
                this.soldOutFlag = soldOutFlag;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
