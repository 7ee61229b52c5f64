/*
 * Screen that lists the user's game cards. It sets the layout and title and exposes the list and
 * empty view for its presenter to toggle. It hands list scroll events to the presenter, which
 * pages more cards in. The system back button and the action-bar back button both log the same
 * analytics event and then finish.
 */
package asia.bluepay.client.business.module.game;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.Analytics;
import unnamed.ModuleRoute;

@ModuleRoute(GameManageActivityPresenter.class)
public class GameManageActivity extends BeamBaseActivity<GameManageActivityPresenter> {

    /**
     * 指定GameManageActivity的统计名称
     */
    public static final String AF_PAGE_NAME = "View_AllCards";

    /**
     * Public so the presenter can show or hide these and set the adapter.
     */
    public ListView cardList;
    public View emptyView2;


    @Override
    public void onBackPressed() {
        Analytics.getInstance().trackEvent(AF_PAGE_NAME, "view_mycashcard_back", null);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_manage);

        setActionBarTitleRes(R.string.game_manage_title);
        getActionBarView().setStyle(1);

        cardList = findViewById(R.id.card_list);
        emptyView2 = findViewById(R.id.empty_view);

        // Scrolling the list to its bottom makes the presenter request the next page.
        cardList.setOnScrollListener(getPresenter());
        getActionBarView().setBackListener(view -> {
            Analytics.getInstance().trackEvent(AF_PAGE_NAME, "view_mycashcard_back", null);
            finish();
        });
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
