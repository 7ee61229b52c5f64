/*
 * Lists mart orders in a vertical RecyclerView inside a pull-to-refresh layout, together with a
 * public notice and an error view. onViewCreated looks these views up into public fields, which
 * MartOrderFragmentPresenter then wires up. Each time the fragment becomes visible after its view
 * exists, it starts an automatic refresh.
 */
package asia.bluepay.client.business.module.mart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.client.business.module.mart.view.RecyclerViewVerticalSpaceItemDecoration;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.common.function.notice.PublicNoticeView;

import unnamed.DensityUtils;
import unnamed.ModuleRoute;

@ModuleRoute(MartOrderFragmentPresenter.class)
public class MartOrderFragment extends BeamFragment<MartOrderFragmentPresenter> {
    public PublicNoticeView noticeView;
    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public View errorView;
    /**
     * Set in onViewCreated. Until then refreshLayout is null, and setUserVisibleHint can arrive
     * before that point.
     */
    public boolean viewCreated = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mart_order, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        noticeView = (PublicNoticeView) view.findViewById(R.id.layout_notice);
        refreshLayout = (BlueSmartRefreshLayout) view.findViewById(R.id.bsrl_fragment_order_mart);
        recyclerView = (RecyclerView) view.findViewById(R.id.xrecycler_view);
        errorView = view.findViewById(R.id.error_view);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Items are separated by 10dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecyclerViewVerticalSpaceItemDecoration(DensityUtils.dp2px(getContext(), 10F)));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both checks are needed: refreshLayout exists only after onViewCreated, and becoming
        // hidden must not start a refresh.
        if (viewCreated && isVisibleToUser) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public String getAFPageName() {
        return "";
    }
}
