/*
 * Scroll listener for BluePayScrollView that holds the FoodMainActivityPresenter passed to its
 * constructor in a public final field.
 */
package unnamed;

import asia.bluepay.client.business.common.view.BluePayScrollView;
import asia.bluepay.client.business.module.food.presenter.FoodMainActivityPresenter;

public class FoodMainScrollListener implements BluePayScrollView.OnScrollListener
{
    public final FoodMainActivityPresenter presenter;
    
    public FoodMainScrollListener(final FoodMainActivityPresenter presenter) {
        this.presenter = presenter;
    }
}
