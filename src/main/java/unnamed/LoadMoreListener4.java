/*
 * Loads the next page of comments on the food detail screen each time the load-more callback
 * fires. The layout argument plays no part.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.food.presenter.FoodDetailActivityPresenter;

public class LoadMoreListener4 implements LoadMoreListener2 {
    
    public final FoodDetailActivityPresenter presenter;
    
    public LoadMoreListener4(FoodDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void onLoadMore(@NonNull PopupBuilder layout) {
        presenter.loadComments();
    }
}
