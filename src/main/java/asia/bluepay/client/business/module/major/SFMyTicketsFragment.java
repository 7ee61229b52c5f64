/*
 * Shows the user's movie ticket list inside a pager tab. onCreateView inflates the layout and
 * binds the annotated fields with ButterKnife. It also sets up a vertical list with dividers and
 * marks the view as created. setUserVisibleHint uses that flag so that analytics page start and
 * end, and the presenter's refreshTickets, run only once the views exist. The presenter type comes
 * from the ModuleRoute annotation.
 */
package asia.bluepay.client.business.module.major;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

import unnamed.Analytics;
import unnamed.BlueLog;
import unnamed.ModuleRoute;

/**
 * 我的电影票主界面
 */
@ModuleRoute(SFMyTicketsFragmentPresenter.class)
public class SFMyTicketsFragment extends BeamFragment<SFMyTicketsFragmentPresenter> {

    @BindView(R.id.bsrl_ticket_major_fragment)
    public BlueSmartRefreshLayout mBsrlTicketMajorFragment;
    @BindView(R.id.lv_sf_listview)
    public RecyclerView lvMyTicket;
    @BindView(R.id.sf_no_data)
    public AutoRelativeLayout arlNoData;
    @BindView(R.id.ll_major_ticket_refresh)
    public LinearLayout ll_major_ticket_refresh;
    @BindView(R.id.sf_bottom_tip)
    public View bottomTip;
    /**
     * True between onCreateView and onDestroy. Visibility hints can arrive before the view is
     * built, so this flag gates every visibility action.
     */
    public boolean viewCreated = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout parameters of the XML root are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.fragment_major_my_tickets, null);
        ButterKnife.bind(this, view);
        viewCreated = true;
        BlueLog.info("ticket_new", "ticket create", new Object[0]);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvMyTicket.setLayoutManager(linearLayoutManager);
        // The list gets a 10.0F divider in the common background color.
        lvMyTicket.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 10.0F, R.color.common_background));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewCreated = false;
    }

    //VIEWPAGE 可见不可见
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Each time the tab becomes visible after creation, tickets are reloaded and a page start
        // is logged; hiding it logs the page end.
        if (viewCreated && isVisibleToUser) {
            BlueLog.info("ticket_new", "ticket resume", new Object[0]);
            Analytics.getInstance().onPageStart(getAFPageName(), null);
            ((SFMyTicketsFragmentPresenter) presenterHolder.presenter).refreshTickets();
        }
        if (viewCreated && !isVisibleToUser) {
            Analytics.getInstance().onPageEnd(getAFPageName(), null);
        }
    }

    @Override
    public String getAFPageName() {
        // This string is the page name passed to analytics page start and end.
        return "page_major_ my tickets1";
    }
}
