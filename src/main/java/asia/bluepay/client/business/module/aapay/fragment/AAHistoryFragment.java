/*
 * Inflates the history layout and stores its refresh layout, list and error view in public fields.
 * AAHistoryFragmentPresenter, attached through ModuleRoute, reads these fields directly. Unlike
 * the feed fragment, this one starts no refresh when it becomes visible.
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

@ModuleRoute(AAHistoryFragmentPresenter.class)
public class AAHistoryFragment extends BeamFragment<AAHistoryFragmentPresenter> {
    /**
     * This argument key is read by the presenter: position 0 selects history type "1" and any
     * other value selects type "2".
     */
    public static final String INTENT_INT_POSITION = "INTENT_INT_POSITION";
    public View errorView;
    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_aa_feed_history, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These fields are only filled here, and the presenter dereferences them in setView and in
        // its callbacks.
        refreshLayout = (BlueSmartRefreshLayout) view.findViewById(R.id.bsrl_feed_aa_history_refresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        errorView = view.findViewById(R.id.view_error);
    }

    @Override
    public String getAFPageName() {
        // No page name is reported for this fragment.
        return "";
    }
}
