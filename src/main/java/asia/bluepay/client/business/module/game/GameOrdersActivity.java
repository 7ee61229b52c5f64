/*
 * Screen listing game orders, with ModuleRoute naming GameOrderPresenter as its presenter.
 * onCreate inflates the layout, exposes the list and empty view as public fields for the presenter
 * to fill and toggle, and registers the presenter as the list's scroll listener so that reaching
 * the bottom loads further pages.
 */
package asia.bluepay.client.business.module.game;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(GameOrderPresenter.class)
public class GameOrdersActivity extends BeamBaseActivity<GameOrderPresenter> {

    public ListView listView;
    /**
     * Shown instead of the list when the first load returns nothing or fails.
     */
    public View emptyView3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_order);
        setActionBarTitleRes(R.string.game_order_title);

        listView = findViewById(R.id.lv_game_orders);
        emptyView3 = findViewById(R.id.empty_view);

        listView.setOnScrollListener(getPresenter());
    }

    @Override
    public String getAFPageName() {
        return "page_game_order";
    }
}
