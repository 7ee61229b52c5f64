/*
 * Forwards a tap on a food store row to the adapter's click listener through its onFailure method,
 * passing the store's blueid and store id.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.food.adapter.FoodStoreAdapter;
import asia.bluepay.client.business.module.food.bean.FoodStoreEntity;

public class FoodStoreClickListener implements View.OnClickListener {
    
    public final FoodStoreAdapter adapter;
    public final FoodStoreEntity store;
    
    public FoodStoreClickListener(FoodStoreAdapter adapter, FoodStoreEntity store) {
        this.adapter = adapter;
        this.store = store;
    }
    
    @Override
    public void onClick(View view) {
        // Nothing happens when the adapter has no click listener.
        if (this.adapter.clickListener != null) {
            this.adapter.clickListener.onFailure(this.store.getBlueid(), this.store.getStoreId());
        }
    }
}
