/*
 * Holds one store entry as plain public fields, each with a matching getter and setter, so code
 * may read or write either way and both see the same value. Only the default constructor exists,
 * so the strings and the list start null, the coordinates 0.0 and isEmptyView false until
 * something sets them.
 */
package asia.bluepay.client.business.module.food.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FoodStoreEntity {

    public String blueid;
    public String storeId;
    public String storeName;
    public String storeNumber;
    public String storeLogo;
    /**
     * avgPrice and distance are strings, not numbers, so any arithmetic or numeric sorting on them
     * needs parsing first.
     */
    public String avgPrice;
    /**
     * latitude and longitude are primitives, so an unset position reads as 0.0, 0.0 rather than
     * null, and the value alone cannot tell it apart from a real point there.
     */
    public double latitude;
    public double longitude;
    public String virtualMapUrl;
    public String classifyBlueid;
    public String classifyName;
    public String label;
    public String storeBelongArea;
    public String distance;
    /**
     * Null until set; getActivityNameArray hands back this same list reference, so changes made
     * through it show in the entity.
     */
    public List<String> activityNameArray;
    /**
     * A flag kept alongside the store data; its accessors follow the bean pattern isEmptyView and
     * setEmptyView rather than setIsEmptyView.
     */
    public boolean isEmptyView;

    public String getBlueid() {
        return blueid;
    }

    public void setBlueid(String blueid) {
        this.blueid = blueid;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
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

    public String getVirtualMapUrl() {
        return virtualMapUrl;
    }

    public void setVirtualMapUrl(String virtualMapUrl) {
        this.virtualMapUrl = virtualMapUrl;
    }

    public String getClassifyBlueid() {
        return classifyBlueid;
    }

    public void setClassifyBlueid(String classifyBlueid) {
        this.classifyBlueid = classifyBlueid;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getStoreBelongArea() {
        return storeBelongArea;
    }

    public void setStoreBelongArea(String storeBelongArea) {
        this.storeBelongArea = storeBelongArea;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public List<String> getActivityNameArray() {
        return activityNameArray;
    }

    public void setActivityNameArray(List<String> activityNameArray) {
        this.activityNameArray = activityNameArray;
    }

    public boolean isEmptyView() {
        return isEmptyView;
    }

    public void setEmptyView(boolean emptyView) {
        isEmptyView = emptyView;
    }
}
