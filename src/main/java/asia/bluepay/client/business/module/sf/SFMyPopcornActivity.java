/*
 * Hosts the popcorn ticket list. onCreate inflates the layout and keeps the content area, empty
 * image, refresh layout and list in public fields. It gives the list a vertical layout manager and
 * a divider, then sets the title and back action. The presenter named by @ModuleRoute reads these
 * fields to attach the adapter and listeners, and to switch between content and the empty image,
 * so they must be assigned before it uses them.
 */
package asia.bluepay.client.business.module.sf;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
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
     * Reported through getAFPageName. SFMyPopcornFragment uses the same string, so both screens
     * report under one page name.
     */
    public static final String AF_PAGE_NAME = "page_popcorn_tickets";

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    public LinearLayout contentLayout;
    public ImageView emptyImage;
    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sf_my_popcorn);

        contentLayout = findViewById(R.id.ll_have_data);
        emptyImage = findViewById(R.id.iv_emtry);

        refreshLayout = findViewById(R.id.bsrl_my_popcorn_sf);
        recyclerView = findViewById(R.id.rv_sf_my_popcorn);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        RecycleViewDivider divider = new RecycleViewDivider(this, 0, 10.0F, R.color.common_background);
        recyclerView.addItemDecoration(divider);

        getActionBarView().setTitle(R.string.popcorn_ticket_title);
        // Action slot 0 gets the back listener, which is constructed with this activity.
        getActionBarView().setActionClickListener(0, new PopcornBackClickListener(this));

    }
}
