/*
 * Holds a limited-time-purchase response: a status, a status message of no fixed shape, a wallet
 * status message, and a data section with an activity URL and the goods on offer. All members are
 * plain fields with getters and setters; nothing is computed here.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * @Description 限时购
 */
@Keep
public class LimitBuyResp {


    /**
     * status : 1
     * status_msg : [{"index":11,"msg":"商品无库存（售罄）"}]
     * walletStatusMsg :
     */

    public String status;
    /**
     * Declared as Object because the sample shows a JSON array of index and message pairs rather
     * than text. Callers must check its runtime type before reading it, and it may be null.
     */
    public Object status_msg;
    public String walletStatusMsg;
    /**
     * Null when the response carries no data section.
     */
    public DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getStatus_msg() {
        return status_msg;
    }

    public void setStatus_msg(Object status_msg) {
        this.status_msg = status_msg;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {

        public String activityUrl;
        /**
         * May be null or empty, and any code that loops over it has to handle both cases.
         */
        public List<GoodListBean> goodList;

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public List<GoodListBean> getGoodList() {
            return goodList;
        }

        public void setGoodList(List<GoodListBean> goodList) {
            this.goodList = goodList;
        }

        @Keep
        public static class GoodListBean {
            /**
             * goodsDiscountPrice : 8.5
             * remainQuota : 3/5
             * productRule : 每人每天限购5件
             * goodsImgUrl :
             */

            public String commodityId;
            /**
             * Kept as text such as "8.5", so it must be parsed before any arithmetic, while
             * goodsPrice below is an int.
             */
            public String goodsDiscountPrice;
            /**
             * Holds both numbers in one string, for example "3/5", rather than as two separate
             * counts.
             */
            public String remainQuota;
            public String productRule;
            public String goodsImgUrl;
            public String goodsName;
            /**
             * An int, unlike the discount price text; it reads 0 when no value was set.
             */
            public int goodsPrice;

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public String getGoodsDiscountPrice() {
                return goodsDiscountPrice;
            }

            public void setGoodsDiscountPrice(String goodsDiscountPrice) {
                this.goodsDiscountPrice = goodsDiscountPrice;
            }

            public String getRemainQuota() {
                return remainQuota;
            }

            public void setRemainQuota(String remainQuota) {
                this.remainQuota = remainQuota;
            }

            public String getProductRule() {
                return productRule;
            }

            public void setProductRule(String productRule) {
                this.productRule = productRule;
            }

            public String getGoodsImgUrl() {
                return goodsImgUrl;
            }

            public void setGoodsImgUrl(String goodsImgUrl) {
                this.goodsImgUrl = goodsImgUrl;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(int goodsPrice) {
                this.goodsPrice = goodsPrice;
            }
        }
    }
}
