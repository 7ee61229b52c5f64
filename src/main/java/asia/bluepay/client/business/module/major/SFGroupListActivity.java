/*
 * Sets up the group list screen. It places a vertical list with thin dividers inside a refresh
 * layout, wires a start-group image to the shared click listener, and adds an action-bar text
 * button that opens the user's own groups. The presenter reads groupListView and refreshLayout
 * directly to attach its adapter and paging listeners.
 */
package asia.bluepay.client.business.module.major;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import unnamed.ModuleRoute;

@ModuleRoute(SFGroupListActivityPresenter.class)
public class SFGroupListActivity extends BeamBaseActivity<SFGroupListActivityPresenter> {

    public RecyclerView groupListView;
    public BlueSmartRefreshLayout refreshLayout;

    @Override
    public String getAFPageName() {
        // This name is also the first argument of the presenter's analytics event for the start
        // tap.
        return "page_grouphome";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置内容区域
        setContentView(R.layout.activity_sf_group_list);
        // The presenter's onClick handles this id by opening the detail screen with no extras,
        // which puts that screen in start mode.
        findViewById(R.id.iv_group_start).setOnClickListener(getClickListener());

        refreshLayout = findViewById(R.id.bsrl_sf_group_list);
        groupListView = findViewById(R.id.xrv_group_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        groupListView.setLayoutManager(layoutManager);
        // Each row is separated by a 1.0 divider in the item-line colour.
        groupListView.addItemDecoration(new RecycleViewDivider(this, 0, 1.0F, R.color.activity_item_line));

        setActionTitle(R.string.sf_gang_title);
        getActionBarView().setStyle(1);
        getActionBarView().setTextButton(0, getString(R.string.sf_gang_mine),
                getResources().getColor(R.color.common_action_blue_text_color), v -> {
                    startActivity(new Intent(this, SFGroupMineListActivity.class));
                });
    }
}
