/*
 * Movie-tickets tab: it inflates the list layout, binds its views with ButterKnife and sets a
 * vertical RecyclerView with spaced dividers. The presenter is chosen by the ModuleRoute
 * annotation. Each time the tab becomes visible after its view exists, it starts the analytics
 * page and asks the presenter to refresh; hiding it ends the analytics page. viewCreated gates
 * both paths, because visibility hints can arrive before onCreateView or after onDestroy.
 */
package asia.bluepay.client.business.module.sf;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.ModuleRoute;
import unnamed.BlueLog;
import unnamed.Analytics;

@ModuleRoute(SFMyTicketsFragmentPresenter.class)
public class SFMyTicketsFragment extends BeamFragment<SFMyTicketsFragmentPresenter> {

    @BindView(R.id.bsrl_sf_ticket_fragment)
    public BlueSmartRefreshLayout mbsrlSfTicketFragment;//刷新和加载更多的View
    @BindView(R.id.lv_sf_listview)
    public RecyclerView lvMyTicket;//当前用户的所有买票记录数据源
    @BindView(R.id.sf_no_data)
    public AutoRelativeLayout arlNoData;//显示无数据的时候 占位windows的父容器
    @BindView(R.id.sf_bottom_tip)
    public View bottomTip;
    /**
     * Set true in onCreateView and false in onDestroy. Only while it is true do visibility changes
     * reach analytics and the presenter.
     */
    public boolean viewCreated = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sf_my_tickets, null);
        // Binding has to come before the RecyclerView setup below, which uses lvMyTicket.
        ButterKnife.bind(this, view);
        viewCreated = true;
        BlueLog.info("ticket_new", "ticket create");
        //这里我们使用的是recycleView的线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvMyTicket.setLayoutManager(layoutManager);
        //设置View的间隔
        RecycleViewDivider divider = new RecycleViewDivider(this.getActivity(), 0, 10.0F, R.color.common_background);
        lvMyTicket.addItemDecoration(divider);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewCreated = false;
    }

    @Override
    public String getAFPageName() {
        return "page_my_ticket";
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads on every show, so tickets bought elsewhere appear when the user returns to this
        // tab.
        if (viewCreated && isVisibleToUser) {
            BlueLog.info("ticket_new", "ticket resume");
            Analytics.getInstance().onPageStart("page_my_ticket", null);
            ((SFMyTicketsFragmentPresenter) presenterHolder.presenter).refreshData();
        }
        // Closes the analytics page opened in the branch above.
        if (viewCreated && !isVisibleToUser) {
            Analytics.getInstance().onPageEnd("page_my_ticket", null);
        }

    }
}
