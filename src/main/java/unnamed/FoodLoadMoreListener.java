package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.food.presenter.FoodMainActivityPresenter;

/**
 * Load more on the food store list: loads the page at the presenter's offset, which onData
 * appends.
 */
public class FoodLoadMoreListener implements LoadMoreListener2 {
    public final FoodMainActivityPresenter presenter;

    public FoodLoadMoreListener(FoodMainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        presenter.loadStores();
    }
}
