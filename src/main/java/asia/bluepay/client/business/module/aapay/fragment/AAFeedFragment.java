/*
 * Inflates the feed layout and stores its refresh layout, list and error view in public fields.
 * AAFeedFragmentPresenter is attached through ModuleRoute, casts this fragment, and reads those
 * fields directly, so they must be filled before the presenter uses them. When the page becomes
 * visible after its view exists, the fragment starts an automatic refresh. Loading, paging and
 * errors are handled by the presenter.
 */
package asia.bluepay.client.business.module.aapay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import unnamed.ModuleRoute;

@ModuleRoute(AAFeedFragmentPresenter.class)
public class AAFeedFragment extends BeamFragment<AAFeedFragmentPresenter> {
    /**
     * This argument key is read by the presenter to pick the feed type: position 0 selects type
     * "1" and any other value selects type "2".
     */
    public static final String INTENT_INT_POSITION = "INTENT_INT_POSITION";
    public View errorView;
    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Set in onViewCreated so that a visibility hint that arrives before the view exists does
     * nothing.
     */
    public boolean viewCreated = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_feed, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is raised before the lookups below. A hint is still protected by the null check
        // on refreshLayout in setUserVisibleHint.
        viewCreated = true;
        refreshLayout = (BlueSmartRefreshLayout) view.findViewById(R.id.bsrl_feed_fragment_refresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        errorView = view.findViewById(R.id.view_error);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A refresh starts only when the view exists and the page is turning visible. It is
        // skipped while the layout is already in an opening state, so a second refresh is not
        // stacked on a running one.
        if (viewCreated && isVisibleToUser) {
            if (refreshLayout != null && !refreshLayout.getState().isOpening) {
                // 刷新数据
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public String getAFPageName() {
        // No page name is reported for this fragment.
        return "";
    }
}
