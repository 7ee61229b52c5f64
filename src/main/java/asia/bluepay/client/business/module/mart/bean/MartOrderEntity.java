/*
 * Maps one page of the order list: data is a list of orders next to status and status_msg. Its
 * DataEntity has the same fields as the detail reply's but is a separate class, so an entry cannot
 * go where MartOrderDetailEntity.DataEntity is expected without copying its fields.
 */
package asia.bluepay.client.business.module.mart.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Answer of /api/walletNew/vmen/order/getOrderList: one page of vending-machine orders. Status codes: 200 picked up, 203 waiting for pick-up, 208 refunded, 211 refunding.
 */
@Keep
public class MartOrderEntity {
    /**
     * Null when the reply has no data key, which is not the same as an empty page.
     */
    public List<DataEntity> data;
    public String status;
    public String status_msg;

    public List<DataEntity> getData() {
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
         * A missing coordinate reads as 0.0, the default of a double.
         */
        public double lat;
        public double lng;
        public String img;
        public String name;
        /**
         * Order state as text: "211" and "208" are distinct strings and must be compared with
         * equals, not ==.
         */
        public String status;
        public String pick_up_code;
        /**
         * Kept as a string, so totals across a page need each price parsed.
         */
        public String pay_price;
        public String create_time;
        public String update_time;
        public String trans_id;

        public String getId() {
            return id;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getAddress() {
            return address;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getPick_up_code() {
            return pick_up_code;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getTrans_id() {
            return trans_id;
        }
    }
}
