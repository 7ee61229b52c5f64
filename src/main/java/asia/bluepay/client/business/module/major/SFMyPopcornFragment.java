/*
 * Popcorn ticket tab, paired with SFMyPopcornFragmentPresenter through @ModuleRoute. onCreateView
 * inflates the layout, stores the views the presenter reads in public fields and sets viewCreated.
 * setUserVisibleHint checks that flag, so page-start tracking and a presenter refresh happen only
 * when the tab becomes visible with its views in place, and page-end tracking happens when it is
 * hidden.
 */
package asia.bluepay.client.business.module.major;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import unnamed.Analytics;
import unnamed.BlueLog;
import unnamed.ModuleRoute;

@ModuleRoute(SFMyPopcornFragmentPresenter.class)
public class SFMyPopcornFragment  extends BeamFragment<SFMyPopcornFragmentPresenter> {
    public static final String AF_PAGE_NAME = "page_popcorn_tickets";

    public LinearLayout ticketRefreshLayout;
    public LinearLayout dataLayout;
    public ImageView emptyImage;
    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewCreated = true;
        // Inflated with no parent, so the root's layout params from the XML are not applied
        // against a container.
        View view = inflater.inflate(R.layout.activity_major_my_popcorn, null);

        dataLayout = view.findViewById(R.id.ll_have_data);
        emptyImage = view.findViewById(R.id.iv_emtry);
        refreshLayout = view.findViewById(R.id.bsrl_my_popcorn_major_fragment);
        recyclerView = view.findViewById(R.id.rv_sf_my_popcorn);
        ticketRefreshLayout = view.findViewById(R.id.ll_major_popcorn_ticket_refresh);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 10, R.color.common_background));

        return view;
    }

    /**
     * True between onCreateView and onDestroy. setUserVisibleHint can be called before the view
     * exists, and this flag keeps tracking and the refresh from running before then.
     */
    public boolean viewCreated = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewCreated = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible it starts page tracking and refreshes, so returning to
        // the tab reloads the tickets.
        if(viewCreated && isVisibleToUser){
            BlueLog.info("ticket_new", "popcorn ticket resume");
            String afPageName = getAFPageName();
            Analytics.getTracker().trackPageStart(afPageName, null);
            ((SFMyPopcornFragmentPresenter) presenterHolder.presenter).refresh();
        }

        // Hiding the tab after its view exists ends the tracked page.
        if (viewCreated && !isVisibleToUser) {
            String afPageName = getAFPageName();
            Analytics.getTracker().trackPageEnd(afPageName, null);
        }
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

}
