/*
 * A flat Gson bean for one item on a goods list page. Prices and the discount are kept as strings,
 * so nothing here does arithmetic on them. Several fields take JSON keys that differ from their
 * names, so any change must keep each annotation matched to the field it fills. Counts are plain
 * ints and become 0 when their key is missing.
 */
package asia.bluepay.wallet.mart.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MartGoods implements Serializable {

    @SerializedName("goodsId")
    public int goodsId;
    @SerializedName("goodsName")
    public String goodsName;
    @SerializedName("discount")
    public String discount;
    /**
     * The JSON key "goodsPrice" fills the original price, not the current one; swapping the two
     * annotations would show the wrong price.
     */
    @SerializedName("goodsPrice")
    public String goodsOriginalPrice;
    /**
     * The current selling price comes from "goodsPriceNow".
     */
    @SerializedName("goodsPriceNow")
    public String goodsPrice;
    @SerializedName("goodsTag")
    public List<String> goodsTag;
    @SerializedName("goodsPic")
    public String goodsPic;
    /**
     * Read from "upperLeftTagUrl"; the detail bean uses a different key for its field of the same
     * name.
     */
    @SerializedName("upperLeftTagUrl")
    public String goodsTagUrl;
    @SerializedName("goodsBannerUrl")
    public String goodsBannerUrl;
    @SerializedName("limitNum")
    public int limitNum;
    @SerializedName("remainNum")
    public int remainNum;
    @SerializedName("totalNum")
    public int totalNum;

    public String getDiscount() {
        return discount;
    }

    public String getGoodsBannerUrl() {
        return goodsBannerUrl;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Returns the value of the "goodsPrice" key.
     */
    public String getGoodsOriginalPrice() {
        return goodsOriginalPrice;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    /**
     * Returns the value of the "goodsPriceNow" key, which is the current price.
     */
    public String getGoodsPrice() {
        return goodsPrice;
    }

    public List<String> getGoodsTag() {
        return goodsTag;
    }

    public String getGoodsTagUrl() {
        return goodsTagUrl;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGoodsBannerUrl(String goodsBannerUrl) {
        this.goodsBannerUrl = goodsBannerUrl;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsOriginalPrice(String goodsOriginalPrice) {
        this.goodsOriginalPrice = goodsOriginalPrice;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsTag(List<String> goodsTag) {
        this.goodsTag = goodsTag;
    }

    public void setGoodsTagUrl(String goodsTagUrl) {
        this.goodsTagUrl = goodsTagUrl;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
