/*
 * Shows a list of machines in a vertical RecyclerView inside a pull-to-refresh layout, with a
 * separate error view for failed loads. The activity only finds and sets up these views. The
 * presenter bound through ModuleRoute attaches the adapter and the click and refresh listeners and
 * then loads the data, which is why the three views are public fields.
 */
package asia.bluepay.client.business.module.mart;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import unnamed.ModuleRoute;

@ModuleRoute(MartMachinesListActivityPresenter.class)
public class MartMachiesListActivity extends BeamBaseActivity<MartMachinesListActivityPresenter> {

    public BlueSmartRefreshLayout refreshLayout;
    public View errorView;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mart_machines_list);
        getActionBarView().setStyle(1);
        getActionBarView().setTitle(getString(R.string.mart_machines_title));
        this.refreshLayout = findViewById(R.id.bsrl_mart_machines_list);
        this.recyclerView = findViewById(R.id.xrecycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);

        errorView = findViewById(R.id.error_view);
        // Adds a divider decoration between rows using the common background color; what the
        // orientation and 10.0F arguments mean is up to RecycleViewDivider.
        this.recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 10.0F, R.color.common_background));
    }

    @Override
    public String getAFPageName() {
        return "";
    }
}
