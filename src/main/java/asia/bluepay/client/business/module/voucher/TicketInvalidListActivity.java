/*
 * Screen listing invalid tickets, built from a view binding whose list, refresh layout and retry
 * view are filled and driven by the presenter chosen through the ModuleRoute annotation. onCreate
 * only sets up the layout, the action bar title and the list styling. Loading, paging and the
 * action bar clear button live in the presenter, which reaches into the public binding field.
 */
package asia.bluepay.client.business.module.voucher;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.client.databinding.ActivityTicketListBinding;

import unnamed.ModuleRoute;

@ModuleRoute(TicketInvalidListActivityPresenter.class)
public class TicketInvalidListActivity extends BeamBaseActivity<TicketInvalidListActivityPresenter> {

    /**
     * Name reported to analytics through getAFPageName; TicketListActivity uses the same value.
     */
    public static final String AF_PAGE_NAME = "View_AllCards";
    public static final String VOUCHER_KEY = "voucher_key";

    /**
     * Public so the presenter can reach the list and refresh views; it is null until onCreate
     * inflates it.
     */
    public ActivityTicketListBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        binding = ActivityTicketListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActionBarView().setStyle(1);
        setActionBarTitleRes(R.string.ticket_invalid_title);
        // The presenter's onClick reloads the first page when it sees this view's id.
        binding.viewNoData.viewNoData.setOnClickListener(getClickListener());
        // The shared layout's top tag row is not shown on this screen.
        binding.llTicketTopTag.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvVoucher.setLayoutManager(layoutManager);
        // Vertical list with a divider sized 10.0F in the common background colour between
        // tickets.
        binding.rvVoucher.addItemDecoration(new RecycleViewDivider(this, 0, 10.0F, R.color.common_background));
    }

    public void hideNoData() {
        binding.viewNoData.viewNoData.setVisibility(View.GONE);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
