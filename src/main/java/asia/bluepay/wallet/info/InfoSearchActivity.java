/*
 * Sets up the info search screen. It inflates the layout, looks up the search field, clear icon,
 * cancel text, empty view, refresh layout and list, and passes text, click and load-more events to
 * the presenter named in @ModuleRoute. That presenter runs the searches and fills these public
 * fields, reaching them through its view reference.
 */
package asia.bluepay.wallet.info;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.RecycleViewDivider;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.baseactivity.beam.bijection.BeamAppViewTreeActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.ModuleRoute;
import unnamed.ColorResources;
import unnamed.ViewIds;
import unnamed.LayoutRes;

@ModuleRoute(InfoSearchActivityPresenter.class)
@Route(path = "/info/search")
public class InfoSearchActivity extends BeamAppViewTreeActivity<InfoSearchActivityPresenter> {

    public static final String AF_PAGE_NAME = "";
    /**
     * Public so the presenter can read and change these views; they stay null until onCreate has
     * run.
     */
    public EditText       searchInput;
    public ImageView      clearButton;
    public TextView       cancelView;
    public LinearLayout   emptyView;
    public RecyclerView   recyclerView;
    public BlueSmartRefreshLayout refreshLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColorResId(ColorResources.common_status_bar_blue_color);
        transparentStatusBar = false;
        setContentView(LayoutRes.info_activity_search);
        searchInput = findViewById(ViewIds.et_info_search);
        clearButton = findViewById(ViewIds.iv_info_search_clear);
        cancelView = findViewById(ViewIds.tv_info_search_cancel);
        // Every edit reaches the presenter, which restarts the search from the first page.
        searchInput.addTextChangedListener(getPresenter());
        clearButton.setOnClickListener(getPresenter());
        cancelView.setOnClickListener(getPresenter());
        emptyView = findViewById(ViewIds.empty_view);
        refreshLayout = findViewById(ViewIds.refresh_layout);
        // Auto load-more is set on the library field and also enabled through the setter, so
        // scrolling to the end asks the presenter for the next page.
        refreshLayout.mEnableAutoLoadMore = true;
        refreshLayout.setEnableLoadMore(true);
        SmartRefreshLayout layout = refreshLayout;
        // Lets load-more fire even when a short first page does not fill the screen.
        layout.mEnableLoadMoreWhenContentNotFull = true;
        layout.setOnLoadMoreListener(getPresenter());
        recyclerView = findViewById(ViewIds.rv_search);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Draws a 1.0F divider in the common divider color between rows.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1.0F, ColorResources.common_divider_color));
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
