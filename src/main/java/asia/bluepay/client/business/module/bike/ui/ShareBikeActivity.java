/*
 * Shows the shared-bike screen: it inflates the layout, keeps public references to the location
 * label, call-center label, no-bike label and bike grid, and sets the title bar. The presenter is
 * attached through the ModuleRoute annotation and does all wiring through these fields. They must
 * therefore be assigned before the presenter's setView dereferences them.
 */
package asia.bluepay.client.business.module.bike.ui;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(ShareBikeActivityPresenter.class)
public class ShareBikeActivity extends BeamBaseActivity<ShareBikeActivityPresenter> {
    /**
     * Returned by getAFPageName; the presenter passes it as the page name of the tap analytics
     * event.
     */
    public static final String AF_PAGE_NAME = "page_smart_bikes";
    public TextView localPosView;
    public TextView callCenterView;
    public TextView noBikeView;
    public GridView bikeGrid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_share_bike);
        LinearLayout systemEmpty = findViewById(R.id.ll_info_system_empty_view);
        localPosView = findViewById(R.id.share_bike_local_pos);
        callCenterView = findViewById(R.id.share_bike_callcenter);
        noBikeView = findViewById(R.id.share_bike_no_bike);
        bikeGrid = findViewById(R.id.share_bike_group);
        setActionBarTitleRes(R.string.share_bike_activity_name);
        getActionBarView().setStyle(1);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
