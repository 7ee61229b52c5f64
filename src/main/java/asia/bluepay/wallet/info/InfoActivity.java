/*
 * Sets up the activity messages screen: it inflates the layout, styles the action bar and turns on
 * load more with its listener. It then gives the list a vertical layout manager and leaves the
 * data loading to the presenter.
 */
package asia.bluepay.wallet.info;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.baseactivity.beam.bijection.BeamAppViewTreeActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.LayoutRes;
import unnamed.ModuleRoute;
import unnamed.StringIds2;
import unnamed.ViewIds;

/**
 * Activity (promotion) messages list screen, the "activities" row of the messages tab. Same shape
 * as InfoSystemActivity; the presenter receives the refresh and load-more callbacks.
 */
@ModuleRoute(InfoActivityPresenter.class)
@Route(path = "/info/activity")
public class InfoActivity extends BeamAppViewTreeActivity<InfoActivityPresenter> {
    public static final String AF_PAGE_NAME = "page_wallet_activity_info";
    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.info_activity_system_info);
        getActionBarView().setStyle(1);
        setTitleRes(StringIds2.info_activity_title);
        refreshLayout = findViewById(ViewIds.refresh_layout);
        refreshLayout.setEnableLoadMore(true);
        // The two flags below are fields of the SmartRefreshLayout base class, set directly. Auto
        // load more starts loading when the list reaches its end, and the other flag lets load
        // more run even when the first page doesn't fill the screen.
        SmartRefreshLayout layout = refreshLayout;
        layout.mEnableAutoLoadMore = true;
        layout.mEnableLoadMoreWhenContentNotFull = true;
        // The presenter is the load-more listener, so reaching the end of the list calls its
        // onLoadMore.
        layout.setOnLoadMoreListener(getPresenter());
        recyclerView = findViewById(ViewIds.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
