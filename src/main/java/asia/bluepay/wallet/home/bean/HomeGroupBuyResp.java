/*
 * Models a group-buy list response: a status, an untyped status_msg, a message text, and a
 * DataBean holding a view-more link and a list of ListBean products. Every class implements
 * Serializable, so the whole tree can pass through Java serialization as long as each value held
 * is serializable too. That includes the list implementation and whatever object sits in
 * status_msg. Here prices are ints and commodityId is a string, whereas
 * GroupProductListResp.GroupProduct uses strings for prices and a long for commodityId, so values
 * cannot be copied between the two shapes without conversion.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * With no declared serialVersionUID, the serial ID is computed from the class structure. Any field
 * change makes previously serialized instances unreadable, and reading them throws
 * InvalidClassException.
 */
@Keep
public class HomeGroupBuyResp implements Serializable {

    public DataBean data;
    public String status;
    /**
     * status_msg is typed Object, so its runtime type is whatever was stored in it. If that value
     * is not Serializable, writing this object throws NotSerializableException.
     */
    public Object status_msg;
    public String walletStatusMsg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    @Keep
    public static class DataBean implements Serializable {

        /**
         * viewMoreUrl is one link for the whole list, kept apart from each entry's own skipUrl.
         */
        public String viewMoreUrl;
        public List<ListBean> list;

        public String getViewMoreUrl() {
            return viewMoreUrl;
        }

        public void setViewMoreUrl(String viewMoreUrl) {
            this.viewMoreUrl = viewMoreUrl;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One product entry. The int fields read as 0 and the string fields as null until set, so
         * 0 cannot be told apart from a missing value.
         */
        @Keep
        public static class ListBean implements Serializable {

            public String amountDiscount;
            /**
             * commodityId is text here while id is an int; both are kept exactly as received.
             */
            public String commodityId;
            public String downImgUrl;
            /**
             * Both times stay unparsed, and nothing here checks that endTime follows startTime.
             */
            public String endTime;
            public String freeShippingImgUrl;
            /**
             * groupBuyPrice and sourcePrice are ints, so a fractional price cannot be held.
             * amountDiscount is separate text and is not computed from them: a price of 80 against
             * 100 does not put 20 into amountDiscount.
             */
            public int groupBuyPrice;
            public int groupType;
            public int id;
            /**
             * ifCorporateExclusive is an int flag, 0 until set.
             */
            public int ifCorporateExclusive;
            public String labelAttachment;
            public int minRequiredPersons;
            public String productName;
            public String productPic;
            public String skipUrl;
            /**
             * sort is kept as received, and the list is not reordered by it here.
             */
            public int sort;
            public int sourcePrice;
            public String startTime;
            public int status;
            public String upImgUrl;

            public String getAmountDiscount() {
                return amountDiscount;
            }

            public void setAmountDiscount(String amountDiscount) {
                this.amountDiscount = amountDiscount;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public String getDownImgUrl() {
                return downImgUrl;
            }

            public void setDownImgUrl(String downImgUrl) {
                this.downImgUrl = downImgUrl;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getFreeShippingImgUrl() {
                return freeShippingImgUrl;
            }

            public void setFreeShippingImgUrl(String freeShippingImgUrl) {
                this.freeShippingImgUrl = freeShippingImgUrl;
            }

            public int getGroupBuyPrice() {
                return groupBuyPrice;
            }

            public void setGroupBuyPrice(int groupBuyPrice) {
                this.groupBuyPrice = groupBuyPrice;
            }

            public int getGroupType() {
                return groupType;
            }

            public void setGroupType(int groupType) {
                this.groupType = groupType;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIfCorporateExclusive() {
                return ifCorporateExclusive;
            }

            public void setIfCorporateExclusive(int ifCorporateExclusive) {
                this.ifCorporateExclusive = ifCorporateExclusive;
            }

            public String getLabelAttachment() {
                return labelAttachment;
            }

            public void setLabelAttachment(String labelAttachment) {
                this.labelAttachment = labelAttachment;
            }

            public int getMinRequiredPersons() {
                return minRequiredPersons;
            }

            public void setMinRequiredPersons(int minRequiredPersons) {
                this.minRequiredPersons = minRequiredPersons;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductPic() {
                return productPic;
            }

            public void setProductPic(String productPic) {
                this.productPic = productPic;
            }

            public String getSkipUrl() {
                return skipUrl;
            }

            public void setSkipUrl(String skipUrl) {
                this.skipUrl = skipUrl;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getSourcePrice() {
                return sourcePrice;
            }

            public void setSourcePrice(int sourcePrice) {
                this.sourcePrice = sourcePrice;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getUpImgUrl() {
                return upImgUrl;
            }

            public void setUpImgUrl(String upImgUrl) {
                this.upImgUrl = upImgUrl;
            }
        }
    }
}
