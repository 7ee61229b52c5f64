/*
 * Holds one product's details as parsed from a JSON response: a top-level status and message plus
 * a nested DataBean with identifiers, prices, limits and sales count. No field carries
 * @SerializedName, so Gson matches JSON keys to the field names exactly as written, and renaming a
 * field stops that key from being read. @Keep stops shrinking from renaming or removing these
 * classes. The outer fields and DataBean.type can be replaced through setters after parsing; the
 * other DataBean fields are read through getters or written directly.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ShoppingProductInfoBeanResp implements Serializable {


    /**
     * status :
     * walletStatusMsg :
     * data : {"commodityType":"","commodityId":"","vmId":"","spuNo":"","storeId":"","type":"0","groupType":"","properties":"","price":"","originPrice":"","totalPrice":"","totalOriginPrice":"","name":"","promo":"","scenType":"","numLimit":-1,"pic":"","spuAllQuantity":""}
     */

    public String status;
    public String walletStatusMsg;
    /**
     * Left null when the response omits the data key, so callers of getData must check it before
     * reading any product field.
     */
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

    /**
     * Static nested, so Gson can build it without an outer instance, and Serializable like its
     * outer class so the whole response can go through Java serialization.
     */
    @Keep
    public static class DataBean implements Serializable {
        /**
         * commodityType :
         * commodityId :
         * vmId :
         * spuNo :
         * storeId :
         * type : 0
         * groupType :
         * properties :
         * price :
         * originPrice :
         * totalPrice :
         * totalOriginPrice :
         * name :
         * promo :
         * scenType :
         * numLimit : -1
         * pic :
         * spuAllQuantity :
         */

        public String commodityType;
        public String commodityId;
        public String vmId;
        public String spuNo;
        public String storeId;
        // "0"-央品，"3"-云货架
        public String type;
        public String groupType;
        public String properties;

        public String getCommodityType() {
            return commodityType;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public String getGroupType() {
            return groupType;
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

        public String getPromo() {
            return promo;
        }

        public String getProperties() {
            return properties;
        }

        /**
         * Returns spuAllQuantity under a different name; the JSON key is still spuAllQuantity, so
         * renaming the getter does not affect parsing.
         */
        public String getSaleCount() {
            return spuAllQuantity;
        }

        public String getScenType() {
            return scenType;
        }

        public String getSpuNo() {
            return spuNo;
        }

        public String getStoreId() {
            return storeId;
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

        /**
         * Prices are kept exactly as the server sends them, as strings, so a caller doing
         * arithmetic must parse them first.
         */
        public String price;
        public String originPrice;
        public String totalPrice;
        public String totalOriginPrice;
        public String name;
        public String promo;
        public String scenType;
        /**
         * A primitive int: when the key is absent it stays 0, while the sample above shows -1
         * being sent.
         */
        public int numLimit;
        public String pic;
        //已购买总个数
        public String spuAllQuantity;

        /**
         * The only setter on DataBean, letting callers replace the parsed type code in place
         * without touching the other fields.
         */
        public void setType(String type) {
            this.type = type;
        }
    }
}
