/*
 * Maps the reply for one machine's goods: data carries the forbid flag and the commodity list.
 * Each commodity keeps price and inventory as strings and hot and sold_out as booleans.
 */
package asia.bluepay.client.business.module.mart.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Answer of /api/walletNew/vmen/device/comdList: the goods of one machine. forbid 0 means the machine
 * takes no orders now.
 */
@Keep
public class MartProductEntity {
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
        /**
         * An int that defaults to 0 when the key is absent, which reads the same as the forbid
         * value 0, so a missing flag cannot be told apart from it.
         */
        public int forbid;
        /**
         * Null when the reply has no commodity key.
         */
        public List<CommodityEntity> commodity;

        public int getForbid() {
            return forbid;
        }

        public List<CommodityEntity> getCommodity() {
            return commodity;
        }

        @Keep
        public static class CommodityEntity {
            public String id;
            public String name;
            public String img;
            public String price;
            /**
             * Inventory is text and sold_out is a separate flag; nothing here ties one to the
             * other, so an inventory of "0" does not set sold_out.
             */
            public String inventory;
            public boolean hot;
            public boolean sold_out;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getPrice() {
                return price;
            }

            public String getInventory() {
                return inventory;
            }

            public boolean isHot() {
                return hot;
            }

            public boolean isSoldOut() {
                return sold_out;
            }
        }
    }
}
