package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.food.presenter.FoodSearchActivityPresenter;

/**
 * Load more on the food search results: searches the current keyword again from the presenter's
 * offset, without clearing the list.
 */
public class FoodSearchLoadMoreListener implements LoadMoreListener2 {
    public final FoodSearchActivityPresenter presenter;

    public FoodSearchLoadMoreListener(FoodSearchActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        presenter.searchStores(false, false, presenter.keyword);
    }
}
