/*
 * Click listener that closes the given FoodSearchActivity by calling finish on it whenever a view
 * it is attached to is clicked.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.food.activity.FoodSearchActivity;

public class FinishClickListener implements View.OnClickListener {

    public final FoodSearchActivity activity;

    public FinishClickListener(FoodSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
