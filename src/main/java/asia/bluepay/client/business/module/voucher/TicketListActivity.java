/*
 * Main ticket list screen: onCreate inflates the shared ticket list layout, adds an action bar
 * icon that opens the invalid ticket list, and wires the retry view and the all and select rows to
 * the base click listener. The RecyclerView gets a vertical layout and a spacing divider here.
 * Loading and click handling sit in the presenter chosen through the ModuleRoute annotation, which
 * can use the public binding and the methods that show and hide the retry view.
 */
package asia.bluepay.client.business.module.voucher;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.client.databinding.ActivityTicketListBinding;
import asia.bluepay.client.router.AppEvent;

import unnamed.ModuleRoute;
import unnamed.Analytics;

@ModuleRoute(TicketListActivityPresenter.class)
public class TicketListActivity extends BeamBaseActivity<TicketListActivityPresenter> {

    /**
     * Sent as the analytics page name, both from getAFPageName and directly in the icon's click
     * event.
     */
    public static final String AF_PAGE_NAME = "View_AllCards";
    public static final String VOUCHER_KEY = "voucher_key";

    /**
     * Public and set in onCreate, so it is null before that.
     */
    public ActivityTicketListBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        binding = ActivityTicketListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActionBarView().setStyle(1);
        setActionBarTitleRes(R.string.ticket_title);

        ImageView iv = new ImageView(this);
        iv.setImageResource(R.drawable.clear_nav_blue_pressed);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Tapping the icon logs an "expire" event and then opens TicketInvalidListActivity.
        getActionBarView().addRightView(iv, lp, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().trackEvent(TicketListActivity.AF_PAGE_NAME, "expire", null);
                AppEvent.openActivity(TicketListActivity.this, TicketInvalidListActivity.class);
            }
        });

        // All three views use getClickListener(), so the receiving onClick has to tell them apart
        // by view id.
        binding.viewNoData.viewNoData.setOnClickListener(getClickListener());
        binding.rlVoucherListAll.setOnClickListener(getClickListener());
        binding.rlVoucherListSelect.setOnClickListener(getClickListener());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvVoucher.setLayoutManager(layoutManager);
        // Same 10.0F divider styling as the invalid list, so both screens space their tickets
        // alike.
        binding.rvVoucher.addItemDecoration(new RecycleViewDivider(this, 0, 10.0F, R.color.common_background));
    }

    public void hideNoData() {
        binding.viewNoData.viewNoData.setVisibility(View.GONE);
    }

    /**
     * Shows the retry view; hideNoData hides it again.
     */
    public void showNoData() {
        binding.viewNoData.viewNoData.setVisibility(View.VISIBLE);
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
