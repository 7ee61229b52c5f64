/*
 * Sets up the system info screen. It inflates the layout, styles the action bar and sets the
 * title. It then enables automatic load-more, even when the list is shorter than the screen, with
 * the presenter named in @ModuleRoute as the load-more listener. The list gets a vertical
 * LinearLayoutManager; no adapter is set here.
 */
package asia.bluepay.wallet.info;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.baseactivity.beam.bijection.BeamAppViewTreeActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.ModuleRoute;
import unnamed.ViewIds;
import unnamed.LayoutRes;
import unnamed.StringIds;

@ModuleRoute(InfoSystemActivityPresenter.class)
@Route(path = "/info/system")
public class InfoSystemActivity extends BeamAppViewTreeActivity<InfoSystemActivityPresenter> {

    /**
     * Page name returned by getAFPageName.
     */
    public static final String AF_PAGE_NAME = "page_wallet_system_info";
    /**
     * Public so the presenter can reach these views once onCreate has assigned them.
     */
    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.info_activity_system_info);
        getActionBarView().setStyle(1);
        setTitleRes(StringIds.info_system_title);
        refreshLayout = findViewById(ViewIds.refresh_layout);
        refreshLayout.setEnableLoadMore(true);
        SmartRefreshLayout layout = refreshLayout;
        layout.mEnableAutoLoadMore = true;
        layout.mEnableLoadMoreWhenContentNotFull = true;
        layout.setOnLoadMoreListener(getPresenter());
        recyclerView = findViewById(ViewIds.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public String getAFPageName() {
        return  AF_PAGE_NAME;
    }
}
