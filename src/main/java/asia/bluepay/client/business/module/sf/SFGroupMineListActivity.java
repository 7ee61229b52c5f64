/*
 * Shows the user's own groups in a vertical list with pull-to-refresh and a no-data layout.
 * Loading is left to SFGroupMineListActivityPresenter, which also handles the start-group button.
 * The views are public fields so the presenter can reach them.
 */
package asia.bluepay.client.business.module.sf;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoLinearLayout;

import unnamed.ModuleRoute;

@ModuleRoute(SFGroupMineListActivityPresenter.class)
public class SFGroupMineListActivity extends BeamBaseActivity<SFGroupMineListActivityPresenter> {
    public RecyclerView recyclerView;
    public BlueSmartRefreshLayout refreshLayout;
    /**
     * Kept so the presenter can switch between the list and the empty state.
     */
    public AutoLinearLayout noDataLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sf_group_mine_list);
        noDataLayout = (AutoLinearLayout) findViewById(R.id.layout_no_data);
        findViewById(R.id.btn_group_start).setOnClickListener(getPresenter());

        this.refreshLayout = (BlueSmartRefreshLayout) this.findViewById(R.id.bsrl_mine_group_list);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.xrv_group_mine_list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager((RecyclerView.LayoutManager) layoutManager);
        // A 10-unit divider in the background colour spaces the rows, wider than the 1-unit line
        // on the open-groups list.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 10f,
                R.color.activity_bg));
        setActionBarTitle(getString(R.string.sf_gang_title));
    }

    @Override
    public String getAFPageName() {
        return "";
    }
}
