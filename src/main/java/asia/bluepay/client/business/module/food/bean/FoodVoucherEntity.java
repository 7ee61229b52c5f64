/*
 * Describes one voucher in a list as public fields with accessors, plus the store's position and a
 * distance string. Unlike the other voucher classes, amount and denomination are strings here,
 * while type and cardId are ints.
 */
package asia.bluepay.client.business.module.food.bean;

import androidx.annotation.Keep;

@Keep
public class FoodVoucherEntity {
    /**
     * Reached through getCardName and setCardName; there is no getVoucherName, so code using
     * accessors must use the CardName pair to reach this field.
     */
    public String voucherName;
    public String blueid;
    public String storeName;
    public String storeId;
    public String amount;
    public String startTime;
    public String endTime;
    /**
     * type and cardId are ints, so an unset value reads as 0 rather than null.
     */
    public int type;
    public String typeText;
    public int cardId;
    /**
     * denomination, like amount, is a String; turning it into a number, for example "12.50" into
     * 12.5, is left to the caller.
     */
    public String denomination;
    public String distance;
    /**
     * latitude and longitude default to 0.0 when absent, unlike distance, which stays null.
     */
    public double latitude;
    public double longitude;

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

    public String getAmount() {
        return amount;
    }

    public String getBlueid() {
        return blueid;
    }

    public int getCardId() {
        return cardId;
    }

    /**
     * Reads voucherName, so getCardName and the public voucherName field always agree.
     */
    public String getCardName() {
        return voucherName;
    }

    public String getDenomination() {
        return denomination;
    }

    public String getDistance() {
        return distance;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getType() {
        return type;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBlueid(String blueid) {
        this.blueid = blueid;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String voucherName) {
        this.voucherName = voucherName;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }
}
