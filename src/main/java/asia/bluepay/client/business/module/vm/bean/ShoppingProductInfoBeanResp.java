/*
 * Holds the reply to a shopping product lookup: a status string, a wallet status message and one
 * nested DataBean with the product's prices, picture and limits. Every field is public and has a
 * plain getter and setter, so it can be filled either by direct field writes or through the
 * setters. @Keep stops code shrinking from removing or renaming these classes and their members.
 */
package asia.bluepay.client.business.module.vm.bean;

import androidx.annotation.Keep;

@Keep
public class ShoppingProductInfoBeanResp {

    /**
     * Product details; this stays null until something sets it, so callers should check it before
     * reading its fields.
     */
    public DataBean data;
    /**
     * Status and message are kept as raw strings, and nothing here parses or checks them.
     */
    public String status;
    public String walletStatusMsg;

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

        public String commodityId;
        public String commodityType;
        public String name;
        /**
         * The only numeric field, so it is 0 when never set, while the String fields are null.
         */
        public int numLimit;
        /**
         * Prices are held as strings exactly as given, so any arithmetic or formatting must first
         * parse them.
         */
        public String originPrice;
        public String pic;
        public String price;
        public String scenType;
        public String totalOriginPrice;
        public String totalPrice;
        public String type;
        public String vmId;

        public String getCommodityId() {
            return commodityId;
        }

        public String getCommodityType() {
            return commodityType;
        }

        public String getName() {
            return name;
        }

        public int getNumLimit() {
            return numLimit;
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

        public String getScenType() {
            return scenType;
        }

        public String getTotalOriginPrice() {
            return totalOriginPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getType() {
            return type;
        }

        public String getVmId() {
            return vmId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public void setCommodityType(String commodityType) {
            this.commodityType = commodityType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumLimit(int numLimit) {
            this.numLimit = numLimit;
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

        public void setScenType(String scenType) {
            this.scenType = scenType;
        }

        public void setTotalOriginPrice(String totalOriginPrice) {
            this.totalOriginPrice = totalOriginPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVmId(String vmId) {
            this.vmId = vmId;
        }
    }
}
