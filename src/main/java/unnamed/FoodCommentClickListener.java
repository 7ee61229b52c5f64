/*
 * Click handler that takes the activity from the presenter's view field and reports a fixed event
 * code to the analytics singleton under that activity's page name.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.food.activity.FoodCommentActivity;
import asia.bluepay.client.business.module.food.presenter.FoodCommentActivityPresenter;

public class FoodCommentClickListener implements View.OnClickListener {
    public final FoodCommentActivityPresenter presenter;

    public FoodCommentClickListener(FoodCommentActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // The presenter's view must already be set, because reading the page name from a null view
        // throws.
        FoodCommentActivity activity = presenter.view;
        Analytics.getInstance().trackEvent(activity.getAFPageName(), "FOOD00112", null);
    }
}
