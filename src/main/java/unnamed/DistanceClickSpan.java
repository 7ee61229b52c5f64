package unnamed;

import android.view.View;
import android.text.style.ClickableSpan;

import asia.bluepay.client.business.module.food.activity.FoodDetailActivity;
import asia.bluepay.client.business.module.food.presenter.FoodDetailActivityPresenter;

/**
 * The distance after the store address: a tap does what a tap on the map row does.
 */
public class DistanceClickSpan extends ClickableSpan {
    public final FoodDetailActivityPresenter presenter;

    public DistanceClickSpan(FoodDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View widget) {
        presenter.onClick(((FoodDetailActivity) presenter.view).layout_map);
    }
}
