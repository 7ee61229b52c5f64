/*
 * Holds a parsed store-list reply: a data wrapper around a count and a list of FoodStoreEntity.
 */
package asia.bluepay.client.business.module.food.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FoodPushStoreResponse {
    public FoodPushStore data;

    public FoodPushStore getData() {
        return data;
    }

    public void setData(FoodPushStore data) {
        this.data = data;
    }

    @Keep
    public static class FoodPushStore {
        /**
         * Has no accessor, so it is read as a field. It is stored separately from storeList and
         * may differ from the list's size.
         */
        public int count;
        public List<FoodStoreEntity> storeList;

        public List<FoodStoreEntity> getStoreList() {
            return storeList;
        }

        public void setStoreList(List<FoodStoreEntity> storeList) {
            this.storeList = storeList;
        }
    }
}
