/*
 * Holds a parsed store-detail reply: a data wrapper around FoodDetaiEntity, which carries the
 * store's text fields, its coordinates, a list of activities, a list of vouchers and a list of
 * image URLs. The classes only store values through plain getters and setters, with no checks or
 * conversion. @Keep on every class stops code shrinking from removing or renaming the classes and
 * their members. That matters when fields are filled by name through reflection.
 */
package asia.bluepay.client.business.module.food.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FoodDetailResponse {
    /**
     * Null when the reply has no data object, so callers must check before reading nested fields.
     */
    public FoodDetaiEntity data;

    public FoodDetaiEntity getData() {
        return data;
    }

    public void setData(FoodDetaiEntity data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer FoodDetailResponse instance, which
     * reflection-based JSON mappers need.
     */
    @Keep
    public static class FoodDetaiEntity {
        /**
         * Price, distance, ids and phone are held as text, so any arithmetic, sorting or
         * formatting must parse them first.
         */
        public String avgPrice;
        public String blueid;
        public String businessTime;
        public String codeUrl;
        public String detailedAddress;
        public String distance;
        /**
         * Primitive doubles, so a missing coordinate reads as 0.0 rather than null and cannot be
         * told apart from a real zero position.
         */
        public double latitude;
        public double longitude;
        public String remarks;
        public String storeBelongArea;
        public String storeId;
        public String storeMsisdn;
        public String storeNumber;
        public String storeName;
        /**
         * These three lists stay null when missing, not empty, so callers must null-check before
         * iterating or indexing.
         */
        public List<ActivityArrayBean> activityArray;
        public List<FoodDetailVoucherEntity> voucherArray;
        /**
         * Several image URLs held as a list, in received order.
         */
        public List<String> virtualMapUrl;

        public String getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }

        public String getBlueid() {
            return blueid;
        }

        public void setBlueid(String blueid) {
            this.blueid = blueid;
        }

        public String getBusinessTime() {
            return businessTime;
        }

        public void setBusinessTime(String businessTime) {
            this.businessTime = businessTime;
        }

        public String getCodeUrl() {
            return codeUrl;
        }

        public void setCodeUrl(String codeUrl) {
            this.codeUrl = codeUrl;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getStoreBelongArea() {
            return storeBelongArea;
        }

        public void setStoreBelongArea(String storeBelongArea) {
            this.storeBelongArea = storeBelongArea;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreMsisdn() {
            return storeMsisdn;
        }

        public void setStoreMsisdn(String storeMsisdn) {
            this.storeMsisdn = storeMsisdn;
        }

        public String getStoreNumber() {
            return storeNumber;
        }

        public void setStoreNumber(String storeNumber) {
            this.storeNumber = storeNumber;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public List<ActivityArrayBean> getActivityArray() {
            return activityArray;
        }

        public void setActivityArray(List<ActivityArrayBean> activityArray) {
            this.activityArray = activityArray;
        }

        public List<FoodDetailVoucherEntity> getVoucherArray() {
            return voucherArray;
        }

        public void setVoucherArray(List<FoodDetailVoucherEntity> voucherArray) {
            this.voucherArray = voucherArray;
        }

        public List<String> getVirtualMapUrl() {
            return virtualMapUrl;
        }

        public void setVirtualMapUrl(List<String> virtualMapUrl) {
            this.virtualMapUrl = virtualMapUrl;
        }

        /**
         * One store activity: name, id, label, lists of limit and preferential strings, and a
         * remaining-day count.
         */
        @Keep
        public static class ActivityArrayBean {
            public String activityName;
            public String activityid;
            public String label;
            /**
             * Kept as lists of strings with no parsing; null when missing.
             */
            public List<String> limit;
            /**
             * An int, so a missing value defaults to 0, the same as an explicit zero.
             */
            public int remainDay;
            public List<String> preferentialArray;

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getActivityid() {
                return activityid;
            }

            public void setActivityid(String activityid) {
                this.activityid = activityid;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public List<String> getLimit() {
                return limit;
            }

            public void setLimit(List<String> limit) {
                this.limit = limit;
            }

            public int getRemainDay() {
                return remainDay;
            }

            public void setRemainDay(int remainDay) {
                this.remainDay = remainDay;
            }

            public List<String> getPreferentialArray() {
                return preferentialArray;
            }

            public void setPreferentialArray(List<String> preferentialArray) {
                this.preferentialArray = preferentialArray;
            }
        }
    }

    /**
     * One voucher offered by the store. cardId, couponsAmount and remainDay are ints, so missing
     * values read as 0 instead of null.
     */
    @Keep
    public static class FoodDetailVoucherEntity {
        /**
         * A numeric id, whereas the store and activity ids above are strings.
         */
        public int cardId;
        public String voucherName;
        public String label;
        public int couponsAmount;
        /**
         * Text, while couponsAmount is an int, so the two kinds of value are stored separately and
         * not combined here.
         */
        public String denomination;
        public int remainDay;

        public int getCardId() {
            return cardId;
        }

        public void setCardId(int cardId) {
            this.cardId = cardId;
        }

        public String getVoucherName() {
            return voucherName;
        }

        public void setVoucherName(String voucherName) {
            this.voucherName = voucherName;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getCouponsAmount() {
            return couponsAmount;
        }

        public void setCouponsAmount(int couponsAmount) {
            this.couponsAmount = couponsAmount;
        }

        public String getDenomination() {
            return denomination;
        }

        public void setDenomination(String denomination) {
            this.denomination = denomination;
        }

        public int getRemainDay() {
            return remainDay;
        }

        public void setRemainDay(int remainDay) {
            this.remainDay = remainDay;
        }
    }
}
