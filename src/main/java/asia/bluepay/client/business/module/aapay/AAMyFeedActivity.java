/*
 * Screen showing the user's split-payment feed as a list with pull-up loading and an error view.
 * AAMyFeedPresenter, named in the route annotation, fills it in.
 */
package asia.bluepay.client.business.module.aapay;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.ModuleRoute;

@ModuleRoute(AAMyFeedPresenter.class)
public class AAMyFeedActivity extends BeamBaseActivity<AAMyFeedPresenter> {

    @BindView(R.id.bsrl_feed_aa_refresh)
    public BlueSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.view_error)
    public View mErrorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views by id in it.
        setContentView(R.layout.layout_aa_my_feed);
        // The action bar style is set here, before the title is set below.
        getActionBarView().setStyle(1);
        ButterKnife.bind(this);
        getActionBarView().setTitle(getString(R.string.aapay_my_feed_title));

    }
}
