/*
 * Pull-to-refresh handler that restarts the food store list from the first page.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.food.activity.FoodMainActivity;
import asia.bluepay.client.business.module.food.presenter.FoodMainActivityPresenter;

public class FoodRefreshListener implements OnRefreshListener {

    public final FoodMainActivityPresenter presenter;

    public FoodRefreshListener(FoodMainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshlayout) {
        // The offset must be reset before loadStores so the reload starts at zero, and load-more
        // is re-enabled so paging can continue after it.
        presenter.offset = 0;
        ((FoodMainActivity)presenter.view).mLayoutRefresh.setEnableLoadMore(true);
        presenter.loadStores();
    }
}
