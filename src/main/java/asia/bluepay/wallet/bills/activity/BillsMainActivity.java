/*
 * Shows a vertical RecyclerView list under route "/bills/main", with BillsMainActivityPresenter
 * named as its presenter. onCreate sets the layout, finds the header text, refresh layout, list
 * and empty view, and sets up the list with a divider and a scroll listener that receives this
 * activity. showContent swaps the empty view for the list. Analytics page-start and page-end
 * events for "page_wallet_bills" are paired through the pageStartTracked flag, and both carry the
 * presenter's source.
 */
package asia.bluepay.wallet.bills.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.RecycleViewDivider;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.bills.presenter.BillsMainActivityPresenter;
import asia.bluepay.wallet.common.widget.BlueEmptyView;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.Analytics;
import unnamed.BillsLayouts;
import unnamed.BillsViewIds;
import unnamed.ColorRes9;
import unnamed.ModuleRoute;
import unnamed.StickyHeaderScrollListener;

@ModuleRoute(BillsMainActivityPresenter.class)
@Route(path = "/bills/main")
public class BillsMainActivity extends BeamBaseActivity<BillsMainActivityPresenter> {

  public LinearLayoutManager layoutManager;

  public RecyclerView recyclerView;

  public BlueSmartRefreshLayout refreshLayout;

  public TextView billsHead;
  public BlueEmptyView emptyView10;

  public int pageCount = 0;
  public int pageIndex;

  /**
   * Stays true from the first onResume until the next onStop, so repeated resumes without a stop
   * send only one page start.
   */
  private boolean pageStartTracked;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStatusBarColor(getResources().getColor(ColorRes9.common_status_bar_white_color));
    // The layout must be set before the findViewById calls below, otherwise they find nothing.
    setContentView(BillsLayouts.activity_refresh_load_more);
    getActionBarView().setStyle(1);
    billsHead = findViewById(BillsViewIds.tv_bills_head);
    refreshLayout = findViewById(BillsViewIds.bsrl_main_bills_refresh);
    recyclerView = findViewById(BillsViewIds.rv_bill);
    emptyView10 = findViewById(BillsViewIds.empty_view);

    layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    RecycleViewDivider itemDecoration =
        new RecycleViewDivider(this, 0, 1.0F, ColorRes9.common_divider_color);
    recyclerView.addItemDecoration(itemDecoration);
    // Tells the RecyclerView that changes to adapter contents do not change its own size.
    recyclerView.setHasFixedSize(true);
    // The listener receives this activity, which gives it access to the public fields above.
    recyclerView.addOnScrollListener(new StickyHeaderScrollListener(this));
  }

  @Override public String getAFPageName() {
    return "page_wallet_bills";
  }

  public void showContent() {
    emptyView10.setVisibility(View.GONE);
    recyclerView.setVisibility(View.VISIBLE);
  }

  @Override public void onResume() {
    super.onResume();
    // Page start is tracked on the first resume after each stop, tagged with the presenter's
    // source. The page name matches getAFPageName.
    if (!pageStartTracked) {
      pageStartTracked = true;
      Analytics.getInstance().trackPageStart("page_wallet_bills", new String[]{getPresenter().source});
    }
  }

  @Override public void onStop() {
    super.onStop();
    // A page end is sent on every stop, and clearing the flag lets the next resume send a fresh
    // page start.
    Analytics.getInstance().trackPageEnd("page_wallet_bills", new String[]{getPresenter().source});
    pageStartTracked = false;
  }
}
