/*
 * Holds one product entry in a device's goods list: SKU and SPU ids, a bound commodity id, type
 * codes, a name, image and bubble URLs, stock, and current and original prices as text. All
 * members are plain fields with getters and setters; nothing is derived here.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

@Keep
public class VmProduct {

    /**
     *
     * skuCommodityId : 11 商品skuId
     * fromType : 0
     * commodityId : 11 商品Id
     * commodityType : 0
     * commodityName : 金条
     * currentPrice : 2.00000000
     * originPrice : 3.00000000
     */

    public String imgUrl;
    /**
     * The sample shows this SKU id and commodityId both as 11, so a value alone does not tell
     * which id it is; keep the two apart.
     */
    public int skuCommodityId; //SKU
    public int fromType;
    public int commodityId; //SPU
    public int commodityType;
    public String commodityName;
    /**
     * Decimal text with eight places, for example "2.00000000". Compare prices as numbers, for
     * instance through BigDecimal: as strings, "10.00000000" sorts before "2.00000000".
     */
    public String currentPrice;
    public String originPrice;
    public String appBubbleUrl;
    /**
     * Reads 0 when absent, the same value as an empty stock.
     */
    public int stockCount;
    public int bindCommodityId;


    public int getStockCount() {
        return stockCount;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    public int getBindCommodityId() {
        return bindCommodityId;
    }

    public void setBindCommodityId(int bindCommodityId) {
        this.bindCommodityId = bindCommodityId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getSkuCommodityId() {
        return skuCommodityId;
    }

    public void setSkuCommodityId(int skuCommodityId) {
        this.skuCommodityId = skuCommodityId;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public int getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(int commodityType) {
        this.commodityType = commodityType;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getAppBubbleUrl() {
        return appBubbleUrl;
    }

    public void setAppBubbleUrl(String appBubbleUrl) {
        this.appBubbleUrl = appBubbleUrl;
    }

}
