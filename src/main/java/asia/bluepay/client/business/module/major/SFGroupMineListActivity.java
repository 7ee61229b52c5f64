/*
 * Sets up the screen listing the user's own groups. It binds a refresh layout, a vertical list
 * spaced by 10.0 dividers in the activity background colour, and a no-data layout as public
 * fields. It also routes the start-group button to the shared click listener. Filling the list and
 * showing the no-data layout are left to the presenter named in the route annotation.
 */
package asia.bluepay.client.business.module.major;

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

    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView mineGroupListView;
    public AutoLinearLayout noDataLayout;

    @Override
    public String getAFPageName() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置内容区域
        setContentView(R.layout.activity_sf_group_mine_list);
        noDataLayout = findViewById(R.id.layout_no_data);
        // The start button goes to the shared click listener from the base class; what it does is
        // handled on the presenter side.
        findViewById(R.id.btn_group_start).setOnClickListener(getClickListener());
        refreshLayout = findViewById(R.id.bsrl_mine_group_list);
        mineGroupListView = findViewById(R.id.xrv_group_mine_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mineGroupListView.setLayoutManager(layoutManager);
        mineGroupListView.addItemDecoration(new RecycleViewDivider(this, 0, 10.0F, R.color.activity_bg));
        // The title is resolved to text here and set as a string rather than by resource id.
        setActionTitleText(getString(R.string.sf_gang_title));
    }

}
