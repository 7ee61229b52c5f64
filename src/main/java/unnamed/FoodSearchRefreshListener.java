/*
 * Refresh handler for a food store search. It resets the presenter's offset to zero and then
 * reruns the search with the presenter's current keyword, so results start again from offset 0.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.food.presenter.FoodSearchActivityPresenter;

public class FoodSearchRefreshListener implements OnRefreshListener {
    public final FoodSearchActivityPresenter presenter;

    public FoodSearchRefreshListener(FoodSearchActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        presenter.offset = 0;
        presenter.searchStores(true, false, presenter.keyword);
    }
}
