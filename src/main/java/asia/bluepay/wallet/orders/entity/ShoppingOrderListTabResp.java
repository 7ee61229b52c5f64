/*
 * Holds the order-list tab definitions: status, status_msg and a DataBean whose JSON key list maps
 * to tabList, each entry a display name and an orderStatus String. TabListBean also has a
 * two-argument constructor, so tabs can be built in code as well as parsed.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class ShoppingOrderListTabResp implements Serializable {

    @SerializedName("status")
    public String status;
    @SerializedName("status_msg")
    public String status_msg;
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    @Keep
    public static class DataBean implements Serializable {
        /**
         * The Java name is tabList but the JSON key is list; changing the annotation string breaks
         * the binding.
         */
        @SerializedName("list")
        public List<TabListBean> tabList;

        public List<TabListBean> getTabList() {
            return tabList;
        }

        public void setTabList(List<TabListBean> tabList) {
            this.tabList = tabList;
        }

        @Keep
        public static class TabListBean implements Serializable {
            /**
             * The only constructor needs both values; with no no-arg constructor, Gson creates
             * parsed entries without calling it and fills the fields directly.
             */
            public TabListBean(String name, String orderStatus) {
                this.name = name;
                this.orderStatus = orderStatus;
            }

            @SerializedName("name")
            public String name;
            @SerializedName("orderStatus")
            public String orderStatus;

            public String getName() {
                return name;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }
        }
    }
}
