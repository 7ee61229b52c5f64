/*
 * Screen that lists the user's popcorn tickets, paired with SFMyPopcornActivityPresenter through
 * @ModuleRoute. onCreate inflates the layout, looks up the data container, empty image, refresh
 * layout and list, and sets up a vertical list with dividers. The presenter reads these public
 * fields directly to fill the adapter and switch between the list and the empty state.
 */
package asia.bluepay.client.business.module.major;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import unnamed.PopcornBackClickListener;
import unnamed.ModuleRoute;

@ModuleRoute(SFMyPopcornActivityPresenter.class)
public class SFMyPopcornActivity extends BeamBaseActivity<SFMyPopcornActivityPresenter> {
    /**
     * Analytics page name returned by getAFPageName; SFMyPopcornFragment uses the same value.
     */
    public static final String AF_PAGE_NAME = "page_popcorn_tickets";

    public LinearLayout dataLayout;
    public ImageView emptyImage;
    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sf_my_popcorn);

        dataLayout = findViewById(R.id.ll_have_data);
        emptyImage = findViewById(R.id.iv_emtry);
        refreshLayout = findViewById(R.id.bsrl_my_popcorn_sf);
        recyclerView = findViewById(R.id.rv_sf_my_popcorn);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Rows are separated by a divider built with size 10 and the common_background color.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 10, R.color.common_background));
        getActionBarView().setTitle(R.string.popcorn_ticket_title);
        // The action at index 0 of the action bar is handled by PopcornBackClickListener.
        getActionBarView().setActionClickListener(0, new PopcornBackClickListener(this));
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
