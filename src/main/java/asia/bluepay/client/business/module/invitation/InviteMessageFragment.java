/*
 * Shows one tab of invitation messages. onCreateView reads the tab index from its arguments and
 * inflates a refreshable vertical list with an empty view, and the routed presenter fills the
 * list. getScrollTarget tells the scroll helper whether the list or the empty view is in use. Once
 * the view exists, setUserVisibleHint pauses the fragment when it becomes hidden.
 */
package asia.bluepay.client.business.module.invitation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.wallet.base.widget.RecycleViewDivider;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import unnamed.ModuleRoute;
import unnamed.ScrollTargetHelper;

@ModuleRoute(InviteMessagePresenter.class)
public class InviteMessageFragment extends BeamFragment<InviteMessagePresenter> implements ScrollTargetHelper.ScrollTargetProvider{
    /**
     * Argument key for the tab index, which onCreateView reads through getArguments(), so the
     * fragment needs an arguments bundle; a missing key reads as 0.
     */
    public static final String INTENT_INT_POSITION = "FRAGMENT_INDEX";
    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public View emptyView;
    public boolean viewCreated;
    /**
     * The presenter maps 0 to the left message type and any other value to the right one.
     */
    public int position = 0; // 0左,1右

    @Override
    public View getScrollTarget() {
        if(emptyView != null && recyclerView != null) {
            // The list is the target only while the empty view is GONE, so an INVISIBLE empty view
            // is still returned; before onCreateView both are null and this returns null.
            return emptyView.getVisibility() == View.GONE ? recyclerView : emptyView;
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before inflation so position is set by the time the presenter builds its first
        // request.
        position = getArguments().getInt(INTENT_INT_POSITION);
        View view = inflater.inflate(R.layout.layout_invite_message, null);

        // Set before the views are looked up; setUserVisibleHint uses it to ignore hint changes
        // that arrive before a view exists.
        viewCreated = true;

        emptyView = view.findViewById(R.id.empty_view);
        refreshLayout = (BlueSmartRefreshLayout) view.findViewById(R.id.bsrl_invitation_message);
        recyclerView = (RecyclerView)view.findViewById(R.id.rv_invitation_message);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        RecycleViewDivider divider = new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1.0f, R.color.common_background);
        recyclerView.addItemDecoration(divider);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView the hint is only recorded. After it, becoming hidden calls onPause
        // directly, and becoming visible does nothing extra.
        if (!viewCreated) return;
        if (!isVisibleToUser) {
            this.onPause();
        }
    }

    @Override
    public String getAFPageName() {
        return null;
    }
}
