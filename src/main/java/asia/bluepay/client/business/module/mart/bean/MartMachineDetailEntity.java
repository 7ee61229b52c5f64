/*
 * Maps the machine-detail reply: data holds one machine, and status and status_msg strings sit
 * beside it. The getters return the fields as they are, with no conversion.
 */
package asia.bluepay.client.business.module.mart.bean;

import androidx.annotation.Keep;

/**
 * Answer of /api/walletNew/vmen/device/info: one vending machine. The list call (MartMachinesEntity)
 * holds the same DataEntity entries.
 */
@Keep
public class MartMachineDetailEntity {
    /**
     * Nothing here fills it, so a reply without data leaves it null.
     */
    public DataEntity data;
    public String status;
    public String status_msg;

    public DataEntity getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    @Keep
    public static class DataEntity {
        public String id;
        public String device_id;
        public String address;
        /**
         * distance stays text as the server sends it, while lat and lng are doubles, so a missing
         * coordinate reads as 0.0 and not as null.
         */
        public String distance;
        public double lat;
        public double lng;

        public String getId() {
            return id;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
