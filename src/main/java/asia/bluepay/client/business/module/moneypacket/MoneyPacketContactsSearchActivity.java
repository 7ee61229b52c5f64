/*
 * Shows the search screen for picking phone contacts when sending a gift card. It inflates a
 * layout with a search box above a contact list, then sets up the action bar with a title and a
 * send action. Each edit to the search box goes to the presenter, which filters the list and
 * tracks which contacts are selected.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.Analytics;
import unnamed.ModuleRoute;
import unnamed.MoneyPacketConfirmClickListener;

/**
 * getPresenter() returns this presenter type, as the generic parameter of the base class requires,
 * which lets it be passed as a TextWatcher below.
 */
@ModuleRoute(MoneyPacketContactsSearchActivityPresenter.class)
public class MoneyPacketContactsSearchActivity extends BeamBaseActivity<MoneyPacketContactsSearchActivityPresenter> {
    @BindView(R.id.ll_money_packet_contacts_search)
    public LinearLayout ll_money_packet_contacts_search;
    //----------联系人
    @BindView(R.id.et_contact_search)
    public EditText et_contact_search;
    @BindView(R.id.slv_phone_contacts)
    public ScrollviewListView slv_phone_contacts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics.getInstance().track("View_BluePayWallet","GiftsCard",null);

        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_money_packet_contacts_search);
        // This must run after setContentView so the bound ids exist in the inflated layout;
        // otherwise the fields stay null and the listener call below throws.
        ButterKnife.bind(this);

        getActionBarView().setStyle(1);
        getActionBarView().setTitle(getResources().getString(R.string.billpayment_search));
        // The right action is labeled with the send string in the blue action color, and its
        // clicks are handled by the confirm listener built with this activity.
        getActionBarView().addRightAction(0, getString(R.string.money_packet_send), getResources().getColor(R.color.common_action_blue_text_color), new MoneyPacketConfirmClickListener(this));

        // The presenter implements TextWatcher, so every change to the search text runs its
        // afterTextChanged filter.
        et_contact_search.addTextChangedListener(getPresenter());
    }

    @Override
    public String getAFPageName() {
        return "View_GiftsCards";
    }

}
