/*
 * Lists open group-buy groups in a vertical RecyclerView inside a pull-to-refresh layout. Data and
 * paging are left to SFGroupListActivityPresenter, which is also the click listener for the
 * start-group button. The action bar's text button opens the user's own groups.
 */
package asia.bluepay.client.business.module.sf;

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
public class SFGroupListActivity extends BeamBaseActivity<SFGroupListActivityPresenter>{

    /**
     * Public so the presenter can attach its adapter to it.
     */
    public RecyclerView recyclerView;

    /**
     * Public so the presenter can attach its refresh and load-more listeners and end those
     * gestures.
     */
    public BlueSmartRefreshLayout refreshLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sf_group_list);
        findViewById(R.id.iv_group_start).setOnClickListener(getPresenter());
        this.refreshLayout = (BlueSmartRefreshLayout) this.findViewById(R.id.bsrl_sf_group_list);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.xrv_group_list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
        // Draws a 1-unit divider line in the item-line colour between rows.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1f, R.color.activity_item_line));
        setActionBarTitleRes(R.string.sf_gang_title);
        getActionBarView().setStyle(1);
        getActionBarView().addTextButton(0, getString(R.string.sf_gang_mine), getResources().getColor(R.color.common_action_blue_text_color),
                view -> startActivity(new Intent(this, SFGroupMineListActivity.class)));

    }

    @Override
    public String getAFPageName() {
        // Page name the presenter passes to the tracker when the start-group button is clicked.
        return "page_grouphome";
    }
}
