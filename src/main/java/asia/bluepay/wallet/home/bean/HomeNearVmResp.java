/*
 * Holds the nearby vending machine floor under one data object: a show flag, the machine's
 * details, its category list and a mixed list of goods and adverts. GoodsListBean carries the
 * fields of both kinds at once, and data_type tells a reader which of them to use; the fields of
 * the other kind are left unset. Only plain storage happens here, so any absent value reads as
 * null for objects and 0 for numbers.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import java.util.List;

/** The nearby vending machine floor of the home page: the machine, its goods and their categories. */
@Keep
public class HomeNearVmResp {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {
        /**
         * isShowVm is text rather than a boolean, so testing it takes a string comparison, and a
         * null value matches nothing.
         */
        public String isShowVm;
        public VmInfo vmInfo;
        /**
         * Categories and goods are independent lists; nothing here ties a goods item to a category
         * entry, though each goods item carries its own category text.
         */
        public List<CategorysBean> categorys;
        public List<GoodsListBean> goodsList;

        public String getIsShowVm() {
            return isShowVm;
        }

        public void setIsShowVm(String isShowVm) {
            this.isShowVm = isShowVm;
        }

        public VmInfo getVmInfo() {
            return vmInfo;
        }

        public void setVmInfo(VmInfo vmInfo) {
            this.vmInfo = vmInfo;
        }

        public List<CategorysBean> getCategorys() {
            return categorys;
        }

        public void setCategorys(List<CategorysBean> categorys) {
            this.categorys = categorys;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * A category entry holding two texts, name and value; either may be null when absent.
         */
        @Keep
        public static class CategorysBean {
            public String name;
            public String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /** A goods item (data_type "1") or an advert (data_type "2", pic and url) of the machine. */
        @Keep
        public static class GoodsListBean {
            /**
             * Because data_type is text it has to be compared with equals, not ==; a null or
             * unknown value fits neither kind named above.
             */
            public String data_type;
            public String id;
            /**
             * Unlike the text id, commodityId is a primitive long, so it reads 0 when never set; 0
             * and a missing id look the same.
             */
            public long commodityId;
            public String commodityType;
            public String commodityName;
            public String category;
            /**
             * Both imgUrl and pic hold pictures: the class comment gives pic to adverts, while
             * imgUrl sits among the goods fields.
             */
            public String imgUrl;
            public String pic;
            public String url;
            public String label;
            /**
             * Prices are kept as text so they show exactly as given; parse them before any
             * arithmetic, and expect null when absent.
             */
            public String currentPrice;
            public String originPrice;
            /**
             * recommend and stockCount are primitive ints, so an absent value reads 0; a stock
             * count of 0 can't be told from a missing one.
             */
            public int recommend;
            public int stockCount;

            public String getData_type() {
                return data_type;
            }

            public void setData_type(String data_type) {
                this.data_type = data_type;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(long commodityId) {
                this.commodityId = commodityId;
            }

            public String getCommodityType() {
                return commodityType;
            }

            public void setCommodityType(String commodityType) {
                this.commodityType = commodityType;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public void setCommodityName(String commodityName) {
                this.commodityName = commodityName;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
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

            public int getRecommend() {
                return recommend;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public int getStockCount() {
                return stockCount;
            }

            public void setStockCount(int stockCount) {
                this.stockCount = stockCount;
            }
        }
    }
}
