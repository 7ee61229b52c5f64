/*
 * Carries delivery settings as plain data: a chosen address, a list of delivery times with the id
 * of the selected one, a show flag and statement for the time, and a nearby-address record. Three
 * static nested classes model those parts, and each is marked @Keep so shrinking leaves it intact.
 * Every value except the list is a String, so flags, coordinates and distances must be parsed by
 * the reader, and any field may be null until set.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class DeliveryConfigBean {

    public AddressInfoBean addressInfo;
    /**
     * The getter returns this same list instance, not a copy, so changes made through it show up
     * in the bean.
     */
    public List<DeliveryTimeBean> deliveryTime;
    /**
     * Only a string id is stored. Nothing here checks that it matches the id of any entry in
     * deliveryTime, so a mismatch or a null must be handled by the reader.
     */
    public String selectDeliveryTimeId;
    /**
     * Stored as a String rather than a boolean, so its meaning depends on the text the reader
     * compares it against.
     */
    public String timeShowFlag;
    public String timeStatement;
    public VMNearbyAddressInfoBean vmNearbyAddressInfo;



    public AddressInfoBean getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfoBean addressInfo) {
        this.addressInfo = addressInfo;
    }

    public List<DeliveryTimeBean> getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(List<DeliveryTimeBean> deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getSelectDeliveryTimeId() {
        return selectDeliveryTimeId;
    }

    public void setSelectDeliveryTimeId(String selectDeliveryTimeId) {
        this.selectDeliveryTimeId = selectDeliveryTimeId;
    }

    public String getTimeShowFlag() {
        return timeShowFlag;
    }

    public void setTimeShowFlag(String timeShowFlag) {
        this.timeShowFlag = timeShowFlag;
    }

    public String getTimeStatement() {
        return timeStatement;
    }

    public void setTimeStatement(String timeStatement) {
        this.timeStatement = timeStatement;
    }

    public VMNearbyAddressInfoBean getVmNearbyAddressInfo() {
        return vmNearbyAddressInfo;
    }

    public void setVmNearbyAddressInfo(VMNearbyAddressInfoBean vmNearbyAddressInfo) {
        this.vmNearbyAddressInfo = vmNearbyAddressInfo;
    }

    /**
     * A static nested class, so it can be created on its own without an enclosing
     * DeliveryConfigBean instance.
     */
    @Keep
    public static class AddressInfoBean {

        public String address;
        public String addressId;
        /**
         * availableFlag and selectFlag are strings, not booleans, so their text must be compared
         * rather than tested as a truth value.
         */
        public String availableFlag;
        /**
         * myAddressId sits beside addressId as a separate field; neither is derived from the other
         * here.
         */
        public String myAddressId;
        public String phone;
        public String receiverName;
        public String selectFlag;
        public String subAddress;
        public String tagId;
        public String tagName;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getAvailableFlag() {
            return availableFlag;
        }

        public void setAvailableFlag(String availableFlag) {
            this.availableFlag = availableFlag;
        }

        public String getMyAddressId() {
            return myAddressId;
        }

        public void setMyAddressId(String myAddressId) {
            this.myAddressId = myAddressId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getSelectFlag() {
            return selectFlag;
        }

        public void setSelectFlag(String selectFlag) {
            this.selectFlag = selectFlag;
        }

        public String getSubAddress() {
            return subAddress;
        }

        public void setSubAddress(String subAddress) {
            this.subAddress = subAddress;
        }

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    /**
     * One delivery-time entry holding a day string and an id string; no ordering or uniqueness of
     * ids is enforced.
     */
    @Keep
    public static class DeliveryTimeBean {

        public String day;
        public String id;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Like AddressInfoBean but with position data, all held as strings. distance, latitude and
     * longitude need parsing before any arithmetic, and parsing fails on null or non-numeric text.
     */
    @Keep
    public static class VMNearbyAddressInfoBean {

        public String address;
        public String addressId;
        public String distance;
        public String latitude;
        public String longitude;
        public String popMsg;
        public String subAddress;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getPopMsg() {
            return popMsg;
        }

        public void setPopMsg(String popMsg) {
            this.popMsg = popMsg;
        }

        public String getSubAddress() {
            return subAddress;
        }

        public void setSubAddress(String subAddress) {
            this.subAddress = subAddress;
        }
    }
}
