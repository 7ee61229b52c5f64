/*
 * Hosts the invalid-voucher list screen. onCreate sets the status bar color, layout, title and
 * action bar style, then looks up the empty view, the refresh layout and the recycler view into
 * public fields. VoucherInvalidPresenter, named in the ModuleRoute annotation, reads these fields
 * to attach its adapter and to switch between the list and the empty view, so they must be
 * assigned before the presenter uses them.
 */
package asia.bluepay.client.business.module.voucher;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import unnamed.ModuleRoute;

@ModuleRoute(VoucherInvalidPresenter.class)
public class VoucherInvalidActivity extends BeamBaseActivity<VoucherInvalidPresenter> {
    /**
     * The page name returned by getAFPageName. The presenter also uses it directly as the page of
     * its analytics events.
     */
    public static final String AF_PAGE_NAME = "page_voucher_invalid";

    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public View emptyView9;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));

        setContentView(R.layout.activity_invalid_voucher);
        setActionBarTitleRes(R.string.voucher_invalid_voucher);
        getActionBarView().setStyle(1);

        emptyView9 = findViewById(R.id.empty_view);
        refreshLayout = findViewById(R.id.bsrl_voucher_invalid);
        recyclerView = findViewById(R.id.rv_voucher_invalid);
        // A vertical LinearLayoutManager lays the rows out one under another.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Adds a RecycleViewDivider with the common_background color between the rows.
        RecycleViewDivider itemDecoration = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                16.0F, R.color.common_background);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
