/*
 * Screen that lists bonuses, with an empty view shown in the list's place when there is nothing to
 * show. It is typed and annotated with BonusesActivityPresenter. onCreate routes the list's scroll
 * and item-click events to that presenter, so paging and reward claims run there. The presenter's
 * static helpers toggle the public listView and emptyView fields.
 */
package asia.bluepay.client.business.module.mission.bonuses;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(BonusesActivityPresenter.class)
public class BonusesActivity extends BeamBaseActivity<BonusesActivityPresenter> {
    public static final String AF_PAGE_NAME = "page_bonuses";
    public View emptyView;
    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_bonuses);
        getActionBarView().setStyle(1);

        listView = (ListView) findViewById(R.id.lv_bonuses);
        emptyView = findViewById(R.id.empty_view);
        // getPresenter() serves as both the scroll listener, for paging, and the item-click
        // listener, for reward claims.
        listView.setOnScrollListener(getPresenter());
        listView.setOnItemClickListener(getPresenter());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

}
