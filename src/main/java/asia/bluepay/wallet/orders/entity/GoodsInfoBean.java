/*
 * Plain data for one goods item: commodity, SKU, SPU, store and vmId identifiers, a name, prices,
 * a pic value, promo text and type codes. Each field is public with a matching getter and setter
 * that pass values through unchanged, and @Keep stops shrinking from removing or renaming them.
 * Every value except numLimit is a String, so readers parse numbers themselves and must cope with
 * null.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

@Keep
public class GoodsInfoBean {

    public String commodityId;
    public String commodityType;
    public String groupType;
    public String name;
    /**
     * The only numeric field. As a primitive int it reads 0 when never set, so 0 can mean either
     * that no limit was given or a real zero.
     */
    public int numLimit;
    public String orderType;
    /**
     * originPrice, price, totalOriginPrice and totalPrice are text, so they keep whatever
     * formatting they were given and need parsing before arithmetic. totalPrice is stored as
     * given, not computed from price here.
     */
    public String originPrice;
    public String pic;
    public String price;
    public String promo;
    public String properties;
    /**
     * scenType is kept exactly as spelled, and the getter and setter use the same spelling.
     */
    public String scenType;
    public String skuNo;
    /**
     * spuAllQuantity is held as a String, unlike numLimit, so it can be null or non-numeric and
     * must be parsed before it is compared with numLimit.
     */
    public String spuAllQuantity;
    public String spuNo;
    public String storeId;
    public String totalOriginPrice;
    public String totalPrice;
    public String type;
    public String vmId;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumLimit() {
        return numLimit;
    }

    public void setNumLimit(int numLimit) {
        this.numLimit = numLimit;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPromo() {
        return promo;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getScenType() {
        return scenType;
    }

    public void setScenType(String scenType) {
        this.scenType = scenType;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getSpuAllQuantity() {
        return spuAllQuantity;
    }

    public void setSpuAllQuantity(String spuAllQuantity) {
        this.spuAllQuantity = spuAllQuantity;
    }

    public String getSpuNo() {
        return spuNo;
    }

    public void setSpuNo(String spuNo) {
        this.spuNo = spuNo;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getTotalOriginPrice() {
        return totalOriginPrice;
    }

    public void setTotalOriginPrice(String totalOriginPrice) {
        this.totalOriginPrice = totalOriginPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String vmId) {
        this.vmId = vmId;
    }
}
