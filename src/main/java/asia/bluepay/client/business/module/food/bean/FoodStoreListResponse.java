/*
 * Wraps a store list reply: data holds a FoodStoreList with three integer counts and the list of
 * FoodStoreEntity items. Nothing here ties the counts to the list, so count, allNum and
 * activityStoreNum are whatever was set and need not equal storeList.size().
 */
package asia.bluepay.client.business.module.food.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FoodStoreListResponse {

    public FoodStoreList data;

    public FoodStoreList getData() {
        return data;
    }

    public void setData(FoodStoreList data) {
        this.data = data;
    }

    @Keep
    public static class FoodStoreList {

        public int activityStoreNum;
        public int allNum;
        public int count;
        /**
         * Null until set, so check it before iterating.
         */
        public List<FoodStoreEntity> storeList;

        public int getActivityStoreNum() {
            return activityStoreNum;
        }

        public void setActivityStoreNum(int activityStoreNum) {
            this.activityStoreNum = activityStoreNum;
        }

        public int getAllNum() {
            return allNum;
        }

        public void setAllNum(int allNum) {
            this.allNum = allNum;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<FoodStoreEntity> getStoreList() {
            return storeList;
        }

        public void setStoreList(List<FoodStoreEntity> storeList) {
            this.storeList = storeList;
        }

    }
}
