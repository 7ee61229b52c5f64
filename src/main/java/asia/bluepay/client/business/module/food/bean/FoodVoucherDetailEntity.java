/*
 * Wraps one voucher's details: data holds a VoucherDetail whose public fields each have a getter
 * and setter, the getters listed first and then the setters, both in alphabetical order. Several
 * of these attributes also appear in FoodVoucherEntity with different Java types, so copying
 * values between the two classes needs explicit conversion.
 */
package asia.bluepay.client.business.module.food.bean;

import androidx.annotation.Keep;

@Keep
public class FoodVoucherDetailEntity {

    /**
     * Null until set, so a caller reading data.getStoreName() or any other detail must check it
     * first.
     */
    public VoucherDetail data;

    public VoucherDetail getData() {
        return data;
    }

    public void setData(VoucherDetail data) {
        this.data = data;
    }

    @Keep
    public static class VoucherDetail {
        public String voucherName;
        public String blueid;
        public String storeName;
        public String storeLogo;
        /**
         * amount is an int here and denomination a float, so a denomination such as 12.5 keeps its
         * fraction while amount holds only whole numbers.
         */
        public int amount;
        /**
         * startTime and endTime are kept as raw strings; this class applies no format or parsing
         * to them.
         */
        public String startTime;
        public String endTime;
        /**
         * type is a String here but an int in FoodVoucherEntity, so a value such as "2" must be
         * parsed before comparing it with that class.
         */
        public String type;
        public String typeText;
        /**
         * cardId is a String here and an int in FoodVoucherEntity.
         */
        public String cardId;
        public String storeId;
        /**
         * rules and explainUrl are stored as given; nothing here checks that explainUrl holds a
         * well-formed address.
         */
        public String rules;
        public String explainUrl;
        public float denomination;

        public int getAmount() {
            return amount;
        }

        public String getBlueid() {
            return blueid;
        }

        public String getCardId() {
            return cardId;
        }

        public float getDenomination() {
            return denomination;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getExplainUrl() {
            return explainUrl;
        }

        public String getRules() {
            return rules;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getType() {
            return type;
        }

        public String getTypeText() {
            return typeText;
        }

        public String getVoucherName() {
            return voucherName;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setBlueid(String blueid) {
            this.blueid = blueid;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setDenomination(float denomination) {
            this.denomination = denomination;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setExplainUrl(String explainUrl) {
            this.explainUrl = explainUrl;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreLogo(String storeLogo) {
            this.storeLogo = storeLogo;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeText(String typeText) {
            this.typeText = typeText;
        }

        public void setVoucherName(String voucherName) {
            this.voucherName = voucherName;
        }
    }
}
