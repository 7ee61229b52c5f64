/*
 * Full detail for a single good as decoded by Gson. It adds a description, extra pictures, sale
 * and remaining counts, a time string with its flag, and a list of named rules to the fields
 * MartGoods has. Like MartGoods, the original and current prices come from "goodsPrice" and
 * "goodsPriceNow". martType is read against the two constants declared here. The class holds data
 * only; it parses or checks none of these values.
 */
package asia.bluepay.wallet.mart.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MartGoodsDetail implements Serializable {

    /**
     * The two values martType is read against; nothing in this class checks the decoded value
     * against them.
     */
    public static final int MART_TYPE_APP = 0;
    public static final int MART_TYPE_ENTERPRISE = 1;

    @SerializedName("status")
    public int status;

    @SerializedName("goodsId")
    public int goodsId;

    @SerializedName("goodsName")
    public String goodsName;

    @SerializedName("goodsNameTag")
    public String goodsNameTag;

    /**
     * The key here is "upperLeftTag", while MartGoods reads "upperLeftTagUrl" into its field of
     * the same name.
     */
    @SerializedName("upperLeftTag")
    public String goodsTagUrl;

    @SerializedName("discount")
    public String discount;

    /**
     * As in MartGoods, "goodsPrice" is the original price and "goodsPriceNow" is the current one.
     */
    @SerializedName("goodsPrice")
    public String goodsOriginalPrice;

    @SerializedName("goodsPriceNow")
    public String goodsPrice;

    @SerializedName("goodsTag")
    public List<String> goodsTag;

    @SerializedName("goodsPic")
    public String goodsPic;

    /**
     * Remaining and sold counts are ints that become 0 when their key is missing.
     */
    @SerializedName("lastNum")
    public int lastNum;

    @SerializedName("saleNum")
    public int saleNum;

    /**
     * Kept as a raw string; unlike MartEvent, nothing here turns it into a local deadline.
     */
    @SerializedName("lastTime")
    public String lastTime;

    @SerializedName("goodsDetail")
    public String goodsDetail;

    /**
     * A raw int flag with no logic attached to it in this class.
     */
    @SerializedName("lastTimeFlag")
    public int lastTimeFlag;

    /**
     * These lists stay null when the response leaves out their key, so callers must check before
     * iterating.
     */
    @SerializedName("slavePic")
    public List<String> slavePic;

    @SerializedName("goodsRule")
    public List<MartGoodsRule> goodsRule;

    /**
     * Decoded as a plain int and compared against MART_TYPE_APP and MART_TYPE_ENTERPRISE.
     */
    @SerializedName("martType")
    public int martType;

    public String getDiscount() {
        return discount;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNameTag() {
        return goodsNameTag;
    }

    public String getGoodsOriginalPrice() {
        return goodsOriginalPrice;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public List<MartGoodsRule> getGoodsRule() {
        return goodsRule;
    }

    public List<String> getGoodsTag() {
        return goodsTag;
    }

    public String getGoodsTagUrl() {
        return goodsTagUrl;
    }

    public int getLastNum() {
        return lastNum;
    }

    public String getLastTime() {
        return lastTime;
    }

    public int getLastTimeFlag() {
        return lastTimeFlag;
    }

    public int getMartType() {
        return martType;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public List<String> getSlavePic() {
        return slavePic;
    }

    public int getStatus() {
        return status;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNameTag(String goodsNameTag) {
        this.goodsNameTag = goodsNameTag;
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

    public void setGoodsRule(List<MartGoodsRule> goodsRule) {
        this.goodsRule = goodsRule;
    }

    public void setGoodsTag(List<String> goodsTag) {
        this.goodsTag = goodsTag;
    }

    public void setGoodsTagUrl(String goodsTagUrl) {
        this.goodsTagUrl = goodsTagUrl;
    }

    public void setLastNum(int lastNum) {
        this.lastNum = lastNum;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setLastTimeFlag(int lastTimeFlag) {
        this.lastTimeFlag = lastTimeFlag;
    }

    public void setMartType(int martType) {
        this.martType = martType;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public void setSlavePic(List<String> slavePic) {
        this.slavePic = slavePic;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One name and detail pair from the "goodsRule" array. It is a static nested class, so each
     * instance stands alone without an outer MartGoodsDetail.
     */
    public static class MartGoodsRule implements Serializable {
        @SerializedName("ruleName")
        public String ruleName;
        @SerializedName("ruleDetail")
        public String ruleDetail;

        public String getRuleDetail() {
            return ruleDetail;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleDetail(String ruleDetail) {
            this.ruleDetail = ruleDetail;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }
    }
}
