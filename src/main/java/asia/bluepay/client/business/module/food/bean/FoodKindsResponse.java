/*
 * Holds a parsed reply listing sort orders, categories and city names, as a data wrapper around
 * FoodKinds. Each order and each category pairs an id with a display name, while cities are names
 * only. The classes are plain holders with no checks, and @Keep keeps them and their members from
 * being removed or renamed by code shrinking.
 */
package asia.bluepay.client.business.module.food.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FoodKindsResponse {
    /**
     * Null when the reply has no data object.
     */
    public FoodKinds data;

    public FoodKinds getData() {
        return data;
    }

    public void setData(FoodKinds data) {
        this.data = data;
    }

    @Keep
    public static class FoodKinds {

        /**
         * These lists stay null when missing, not empty.
         */
        public List<FoodOrderEntity> orderList;
        /**
         * Read and written through getClassList and setClassList, but the field itself is named
         * classArray. A mapper that fills fields by name therefore matches classArray, not
         * classList.
         */
        public List<FoodClassEntity> classArray;
        /**
         * Plain names with no ids attached, unlike orders and categories.
         */
        public List<String> cityArray;

        public List<FoodOrderEntity> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<FoodOrderEntity> orderList) {
            this.orderList = orderList;
        }

        public List<FoodClassEntity> getClassList() {
            return classArray;
        }

        public void setClassList(List<FoodClassEntity> classArray) {
            this.classArray = classArray;
        }

        public List<String> getCityArray() {
            return cityArray;
        }

        public void setCityArray(List<String> cityArray) {
            this.cityArray = cityArray;
        }

        @Keep
        public static class FoodOrderEntity {
            public String orderId;
            public String orderName;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderName() {
                return orderName;
            }

            public void setOrderName(String orderName) {
                this.orderName = orderName;
            }
        }

        @Keep
        public static class FoodClassEntity {
            public String classifyBlueid;
            public String classifyName;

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
        }
    }
}
