/*
 * One tab of the bookings list. onCreateView reads the tab position from the fragment arguments,
 * builds a vertical RecyclerView with dividers, and finds the refresh layout and empty view. The
 * presenter named in ModuleRoute then fills these views. Page start and end analytics follow
 * visibility changes, but only after viewCreated marks the views as built.
 */
package asia.bluepay.client.business.module.skootar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import unnamed.Analytics;
import unnamed.BlueLog;
import unnamed.ModuleRoute;

@ModuleRoute(SkootarOrderListFragmentPresenter.class)
public class SkootarOrderListFragment extends BeamFragment<SkootarOrderListFragmentPresenter> {
    public static final String AF_PAGE_NAME = "page_sktbookings";
    public static final String INTENT_INT_POSITION = "intent_int_position";

    /**
     * Set from the arguments in onCreateView. 0 is tracked as the active tab; any other value
     * counts as completed.
     */
    public int position;
    public View emptyView;
    public RecyclerView recyclerView;
    public BlueSmartRefreshLayout refreshLayout;
    /**
     * setUserVisibleHint can be called before onCreateView. This flag keeps it from reporting page
     * start/end or pausing before the view exists.
     */
    public boolean viewCreated = false;

    public final void trackTabView() {
        if (position == 0) {
            Analytics.getInstance().trackEvent(getAFPageName(), "view_sktbookings_active", null);
        } else {
            Analytics.getInstance().trackEvent(getAFPageName(), "view_sktbookings_completed", null);
        }
    }

    public void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must be set before the view is created (SkootarOrderMainActivity does this);
        // without them this line throws NullPointerException.
        position = getArguments().getInt(INTENT_INT_POSITION);
        // Covers the tab that is already visible when its view is first built, since the hint for
        // it may have arrived while viewCreated was still false.
        if (getUserVisibleHint()) {
            trackTabView();
        }
        View view = inflater.inflate(R.layout.fragment_skootar_order, null);
        // Set before the views are looked up, so only the hint callbacks depend on it.
        viewCreated = true;
        refreshLayout = view.findViewById(R.id.bsrl_skootar_fragment_order);
        recyclerView = view.findViewById(R.id.rv_skootar_order);
        emptyView = view.findViewById(R.id.empty_view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(getActivity(),
                0, 0.0F, R.color.common_background);
        recyclerView.addItemDecoration(recycleViewDivider);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible after creation starts the page and records which tab was viewed.
        if (viewCreated && isVisibleToUser) {
            BlueLog.error("movie onResume");
            Analytics.getInstance().onPageStart(AF_PAGE_NAME, null);
            trackTabView();
        }
        // Becoming hidden ends the page and calls onPause directly, even though the fragment
        // itself keeps running.
        if (viewCreated && !isVisibleToUser) {
            Analytics.getInstance().onPageEnd(AF_PAGE_NAME, null);
            onPause();
        }
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
