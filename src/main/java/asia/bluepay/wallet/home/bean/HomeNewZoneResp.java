/*
 * Holds the new-user zone floor under one data object: a picture, the voucher amount, two page
 * targets and a list of discounted goods. Everything is stored as plain text or lists with no
 * checks, so any missing value reads null. viewMoreUrl has a getter but is written only through
 * its public field.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import java.util.List;

/** The new-user zone floor of the home page: a picture, a voucher and the goods. */
@Keep
public class HomeNewZoneResp {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {
        public String img;
        /**
         * The voucher amount is text, shown as given; parse it before doing arithmetic with it.
         */
        public String voucherAmount;
        /** The page the zone opens. */
        public String activity;
        /** The page of all the zone's goods. */
        public String viewMoreUrl;
        public List<GoodListBean> goodList;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getVoucherAmount() {
            return voucherAmount;
        }

        public void setVoucherAmount(String voucherAmount) {
            this.voucherAmount = voucherAmount;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getViewMoreUrl() {
            return viewMoreUrl;
        }

        public List<GoodListBean> getGoodList() {
            return goodList;
        }

        public void setGoodList(List<GoodListBean> goodList) {
            this.goodList = goodList;
        }

        /**
         * One goods tile of the zone: its picture, discounted price, discount percentage and
         * topIdUrl, all held as text.
         */
        @Keep
        public static class GoodListBean {
            public String goodsImgUrl;
            public String goodsDiscountPrice;
            /**
             * The percentage is text as given, so whether it carries a percent sign depends on the
             * data, not on this class.
             */
            public String discountPercentage;
            public String topIdUrl;

            public String getGoodsImgUrl() {
                return goodsImgUrl;
            }

            public void setGoodsImgUrl(String goodsImgUrl) {
                this.goodsImgUrl = goodsImgUrl;
            }

            public String getGoodsDiscountPrice() {
                return goodsDiscountPrice;
            }

            public void setGoodsDiscountPrice(String goodsDiscountPrice) {
                this.goodsDiscountPrice = goodsDiscountPrice;
            }

            public String getDiscountPercentage() {
                return discountPercentage;
            }

            public void setDiscountPercentage(String discountPercentage) {
                this.discountPercentage = discountPercentage;
            }

            public String getTopIdUrl() {
                return topIdUrl;
            }

            public void setTopIdUrl(String topIdUrl) {
                this.topIdUrl = topIdUrl;
            }
        }
    }
}
