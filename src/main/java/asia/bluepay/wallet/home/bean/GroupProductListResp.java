/*
 * Holds one page of group-buy products as plain data: a list of GroupProduct entries plus total
 * and totalPage counters, and each product may carry its own list of VoucherBean entries. Nothing
 * here computes a value. Each getter returns the field as last set, and each setter stores the
 * given reference without copying it. So a list obtained from getList or getVoucherList is the
 * very object the bean holds. All three classes are marked @Keep so that shrinking keeps their
 * fields and accessors under these names for reflection-based use.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class GroupProductListResp {

    /**
     * Stays null until something sets it, so a missing list and an empty page are different states
     * that iterating code has to tell apart.
     */
    public List<GroupProduct> list;
    /**
     * total and totalPage are stored exactly as given; neither is derived from list.size() here,
     * so they can disagree with the number of entries actually held.
     */
    public int total;
    public int totalPage;


    /**
     * Returns the held reference, so adding to or clearing the returned list changes this response
     * too.
     */
    public List<GroupProduct> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }


    public void setList(List<GroupProduct> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One group-buy product. Prices and the discount arrive as text (groupBuyPrice, sourcePrice,
     * amountDiscount), while counts such as purchaseAmount, viewAmount and salesNum are numbers.
     * Any arithmetic on a price therefore needs parsing first, and a null or non-numeric string
     * has to be dealt with at that point.
     */
    @Keep
    public static class GroupProduct {
        public String amountDiscount;
        /**
         * commodityId and id are long, so values beyond the int range fit; nothing here links the
         * two ids to each other.
         */
        public long commodityId;
        public String downImgUrl;
        /**
         * startTime and endTime are raw strings; no parsing or ordering check happens here, so
         * endTime is not guaranteed to come after startTime.
         */
        public String endTime;
        public String groupBuyPrice;
        /**
         * groupType, labelType and status are bare int codes with no constants defined in this
         * file; a value never set reads as 0.
         */
        public int groupType;
        public long id;
        public String labelAttachment;
        public int labelType;
        /**
         * An int that reads as 0 when never set, so 0 cannot be told apart from an absent value.
         */
        public int minRequiredPersons;
        public String productName;
        public String productPic;
        public int purchaseAmount;
        public long salesNum;
        public String skipUrl;
        public String sourcePrice;
        public String startTime;
        public int status;
        public String upImgUrl;
        public int viewAmount;
        /**
         * ifHelp is an int flag rather than a boolean, 0 until set.
         */
        public int ifHelp;
        /**
         * Null until set, like the outer list; a product with no vouchers may have either null or
         * an empty list here.
         */
        public List<VoucherBean> voucherList;


        public String getAmountDiscount() {
            return amountDiscount;
        }

        public long getCommodityId() {
            return commodityId;
        }

        public String getDownImgUrl() {
            return downImgUrl;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGroupBuyPrice() {
            return groupBuyPrice;
        }

        public int getGroupType() {
            return groupType;
        }

        public long getId() {
            return id;
        }

        public int getIfHelp() {
            return ifHelp;
        }

        public String getLabelAttachment() {
            return labelAttachment;
        }

        public int getLabelType() {
            return labelType;
        }

        public int getMinRequiredPersons() {
            return minRequiredPersons;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public int getPurchaseAmount() {
            return purchaseAmount;
        }

        public long getSalesNum() {
            return salesNum;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public String getSourcePrice() {
            return sourcePrice;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public String getUpImgUrl() {
            return upImgUrl;
        }

        public int getViewAmount() {
            return viewAmount;
        }

        public List<VoucherBean> getVoucherList() {
            return voucherList;
        }


        public void setAmountDiscount(String amountDiscount) {
            this.amountDiscount = amountDiscount;
        }

        public void setCommodityId(long commodityId) {
            this.commodityId = commodityId;
        }

        public void setDownImgUrl(String downImgUrl) {
            this.downImgUrl = downImgUrl;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGroupBuyPrice(String groupBuyPrice) {
            this.groupBuyPrice = groupBuyPrice;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIfHelp(int ifHelp) {
            this.ifHelp = ifHelp;
        }

        public void setLabelAttachment(String labelAttachment) {
            this.labelAttachment = labelAttachment;
        }

        public void setLabelType(int labelType) {
            this.labelType = labelType;
        }

        public void setMinRequiredPersons(int minRequiredPersons) {
            this.minRequiredPersons = minRequiredPersons;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public void setPurchaseAmount(int purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
        }

        public void setSalesNum(long salesNum) {
            this.salesNum = salesNum;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }

        public void setSourcePrice(String sourcePrice) {
            this.sourcePrice = sourcePrice;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpImgUrl(String upImgUrl) {
            this.upImgUrl = upImgUrl;
        }

        public void setViewAmount(int viewAmount) {
            this.viewAmount = viewAmount;
        }

        public void setVoucherList(List<VoucherBean> voucherList) {
            this.voucherList = voucherList;
        }
    }

    /**
     * A voucher attached to a product: voucherType is an int code and voucherValue is text, and
     * this class interprets neither of them.
     */
    @Keep
    public static class VoucherBean {
        public int voucherType;
        public String voucherValue;

        public int getVoucherType() {
            return voucherType;
        }

        public String getVoucherValue() {
            return voucherValue;
        }

        public void setVoucherType(int voucherType) {
            this.voucherType = voucherType;
        }

        public void setVoucherValue(String voucherValue) {
            this.voucherValue = voucherValue;
        }
    }
}
