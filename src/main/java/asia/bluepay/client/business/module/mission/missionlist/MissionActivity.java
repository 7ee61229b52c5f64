/*
 * Shows the mission list screen. onCreate sets up a vertical RecyclerView with a divider and an
 * empty-state image, and MissionActivityPresenter, bound by the route annotation, fills them. The
 * presenter reaches into the public recyclerView and emptyView8 fields to swap between the list
 * and the empty state, so both must be assigned here. Page analytics begin on resume and end on
 * stop under the same page name.
 */
package asia.bluepay.client.business.module.mission.missionlist;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.Analytics;
import unnamed.ModuleRoute;

@ModuleRoute(MissionActivityPresenter.class)
@Route(path = "/wallet/mission")
public class MissionActivity extends BeamBaseActivity<MissionActivityPresenter> {
    /**
     * Shared with the presenter, which tags task-click events with this same page name.
     */
    public static final String AF_PAGE_NAME = "me_missionlist";

    public RecyclerView recyclerView;
    public ImageView emptyView8;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.fragment_mission);

        getActionBarView().setStyle(1);

        recyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, 10, R.color.common_background));


        emptyView8 = findViewById(R.id.empty_view);
        setActionBarTitleRes(R.string.mission);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance().onPageStart(AF_PAGE_NAME, null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onPageStart in onResume under the same name, so the tracker can match the
        // two calls.
        Analytics.getInstance().onPageEnd(AF_PAGE_NAME, null);
    }
}
