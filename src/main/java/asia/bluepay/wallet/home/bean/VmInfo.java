/*
 * Holds one device's details as received: ids, stock, address parts, a preformatted distance,
 * coordinates and a sale flag. Every value is stored as given; nothing here validates or converts
 * it.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

@Keep
public class VmInfo {
    /**
     * isUsed : 0
     * typeImgUrl :
     * stockCount : 40
     * deviceId : 79
     * deviceAddressDetail : qyqnhsq
     * deviceDistance : 1.00km
     * addressDetail : qyqnhsq
     * addressBuilding : qyqnhsq
     * deviceIdNum : 99998
     * deviceAddr : qyqnhsq
     * deviceLat : 1.0
     * deviceLng : 1.0
     * atSale : true
     */

    public String isUsed;
    public String typeImgUrl;
    /**
     * A plain count that reads 0 when it was never set.
     */
    public int stockCount;
    /**
     * A numeric id, separate from the string deviceIdNum. In the sample these are 79 and "99998",
     * so the two are not interchangeable.
     */
    public int deviceId;
    public String deviceAddressDetail;
    /**
     * Already formatted text with its unit, such as "1.00km", so it must be parsed before
     * distances can be compared.
     */
    public String deviceDistance;
    public String addressDetail;
    public String addressBuilding;
    public String deviceIdNum;
    public String deviceAddr;
    /**
     * A double that reads 0.0 when absent, so a missing coordinate looks the same as a real 0.0.
     */
    public double deviceLat;
    public double deviceLng;
    /**
     * Reads false when absent.
     */
    public boolean atSale;

    /**
     * The isUsed flag is a string such as "0", not a boolean, so it is compared as text.
     */
    public String getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    public String getTypeImgUrl() {
        return typeImgUrl;
    }

    public void setTypeImgUrl(String typeImgUrl) {
        this.typeImgUrl = typeImgUrl;
    }

    public int getStockCount() {
        return stockCount;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceAddressDetail() {
        return deviceAddressDetail;
    }

    public void setDeviceAddressDetail(String deviceAddressDetail) {
        this.deviceAddressDetail = deviceAddressDetail;
    }

    public String getDeviceDistance() {
        return deviceDistance;
    }

    public void setDeviceDistance(String deviceDistance) {
        this.deviceDistance = deviceDistance;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getAddressBuilding() {
        return addressBuilding;
    }

    public void setAddressBuilding(String addressBuilding) {
        this.addressBuilding = addressBuilding;
    }

    public String getDeviceIdNum() {
        return deviceIdNum;
    }

    public void setDeviceIdNum(String deviceIdNum) {
        this.deviceIdNum = deviceIdNum;
    }

    public String getDeviceAddr() {
        return deviceAddr;
    }

    public void setDeviceAddr(String deviceAddr) {
        this.deviceAddr = deviceAddr;
    }

    public double getDeviceLat() {
        return deviceLat;
    }

    public void setDeviceLat(double deviceLat) {
        this.deviceLat = deviceLat;
    }

    public double getDeviceLng() {
        return deviceLng;
    }

    public void setDeviceLng(double deviceLng) {
        this.deviceLng = deviceLng;
    }

    public boolean isAtSale() {
        return atSale;
    }

    public void setAtSale(boolean atSale) {
        this.atSale = atSale;
    }
}
