/*
 * Describes the voucher page's data as a tree of plain holder classes. McDonaldMainBean carries a
 * McDonaldData, which splits into an ActivityArea (banner, coupon count, voucher list) and a
 * RuleArea (guide image). McDonaldMainActivity reads this tree to fill its ad images, coupon badge
 * and voucher grid, and to build pay requests. Each field is public with a matching getter and
 * setter, and none of the classes checks or converts its values.
 */
package asia.bluepay.client.business.module.mcdonald.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class McDonaldMainBean extends McDonaldBaseBean {

    public McDonaldData data;

    public McDonaldData getData() {
        return data;
    }

    public void setData(McDonaldData data) {
        this.data = data;
    }

    /**
     * Root of the payload; the activity needs both areas to be set, since it dereferences them
     * without a null check.
     */
    @Keep
    public static class McDonaldData {

        public ActivityArea activityArea;
        public RuleArea ruleArea;

        public ActivityArea getActivityArea() {
            return activityArea;
        }

        public RuleArea getRuleArea() {
            return ruleArea;
        }

        public void setActivityArea(ActivityArea activityArea) {
            this.activityArea = activityArea;
        }

        public void setRuleArea(RuleArea ruleArea) {
            this.ruleArea = ruleArea;
        }
    }

    @Keep
    public static class ActivityArea {

        public Banner banner;
        /**
         * Number of coupons the user holds; the activity hides its badge when this is 0 or less
         * and shows "99+" above 99.
         */
        public int availableCoupon;
        /**
         * Entries shown in the voucher grid; the activity copies them into its adapter in this
         * order, so a grid position maps back to the same entry when a pay request is built.
         */
        public List<McDonaldVoucher> vouchers;

        public Banner getBanner() {
            return banner;
        }

        public int getAvailableCoupon() {
            return availableCoupon;
        }

        public List<McDonaldVoucher> getVouchers() {
            return vouchers;
        }

        public void setBanner(Banner banner) {
            this.banner = banner;
        }

        public void setAvailableCoupon(int availableCoupon) {
            this.availableCoupon = availableCoupon;
        }

        public void setVouchers(List<McDonaldVoucher> vouchers) {
            this.vouchers = vouchers;
        }
    }

    @Keep
    public static class Banner {

        /**
         * Target passed to PageRouter when a banner image is tapped; an empty or null value makes
         * the tap do nothing.
         */
        public String url;
        public String img;

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    @Keep
    public static class McDonaldVoucher {

        public String name;
        public String productId;
        public String img;
        /**
         * Prices are floats that the activity turns into text with String.valueOf, so 10 becomes
         * "10.0" and 12.5 becomes "12.5" in the pay request.
         */
        public float originalPrice;
        public float price;

        public String getName() {
            return name;
        }

        public String getProductId() {
            return productId;
        }

        public String getImg() {
            return img;
        }

        public float getOriginalPrice() {
            return originalPrice;
        }

        public float getPrice() {
            return price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setOriginalPrice(float originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(float price) {
            this.price = price;
        }
    }

    @Keep
    public static class RuleArea {

        /**
         * Image loaded into the description tab's guide view.
         */
        public String guideImg;

        public String getGuideImg() {
            return guideImg;
        }

        public void setGuideImg(String guideImg) {
            this.guideImg = guideImg;
        }
    }
}
