/*
 * Shows the list of gifts the user has received. ButterKnife binds the empty view and the refresh
 * layout. The recycler is looked up directly and given a vertical linear layout with a divider
 * between items, and the action bar carries a title and a back action.
 */
package asia.bluepay.client.business.module.giftcards;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.ModuleRoute;
import unnamed.ReceivedBackClickListener;

@ModuleRoute(GiftCardsMyReceivedActivityPresenter.class)
public class GiftCardsMyReceivedActivity extends BeamBaseActivity<GiftCardsMyReceivedActivityPresenter> {
    /**
     * Returned by getAFPageName as this screen's analytics page name.
     */
    public static final String AF_PAGE_NAME = "View_MyGifts";

    @BindView(R.id.empty_view)
    public View mEmptyView;

    @BindView(R.id.bsrl_my_receive_cards)
    public BlueSmartRefreshLayout mBsrlMyReceiveCards;

    public RecyclerView receivedList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_gift_cards_my_receive);
        // Binding must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        // This list is looked up by id instead of through BindView.
        receivedList = (RecyclerView) findViewById(R.id.rv_gift_cards_my_received);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        receivedList.setLayoutManager(llm);
        // Divider arguments are the orientation constant, a 10.0F size and the common background
        // colour resource.
        receivedList.addItemDecoration(new RecycleViewDivider(this
                , LinearLayoutManager.HORIZONTAL, 10.0F, R.color.common_background));

        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.gift_cards_main_my_gifts);
        // The back action is handled by ReceivedBackClickListener, which receives this activity.
        getActionBarView().setBackVisibility(0, new ReceivedBackClickListener(this));
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
