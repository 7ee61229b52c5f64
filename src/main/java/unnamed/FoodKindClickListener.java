package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.food.adapter.FoodKindsAdapter;

/**
 * A tap on a row of the food kinds popup: hands its id and name to the adapter's listener, as a
 * class for the class list and as an order otherwise.
 */
public class FoodKindClickListener implements View.OnClickListener {
    public final FoodKindsAdapter adapter;
    public final String id;
    public final String name;

    public FoodKindClickListener(FoodKindsAdapter adapter, String id, String name) {
        this.adapter = adapter;
        this.id = id;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        if (adapter.kindsListener == null) {
            return;
        }
        if ("TYPE_CLASS".equals(adapter.kindType)) {
            adapter.kindsListener.onClassSelected(id, name);
        } else {
            adapter.kindsListener.onOrderSelected(id, name);
        }
    }
}
