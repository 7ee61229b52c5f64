/*
 * Shows the received and sent red pack lists as two fragments stacked in one container, and
 * switches between them by hiding one and showing the other when the radio group's checked button
 * changes. onCreate either reuses the fragments that the FragmentManager restored under the tags
 * "received" and "send", or adds fresh ones with the send list hidden. Tab switches and back
 * presses are reported to Analytics under "View_MyGiftPackets".
 */
package asia.bluepay.client.business.module.moneypacket;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentTransaction;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.Analytics;
import unnamed.ModuleRoute;
import unnamed.RedPackHistoryBackListener;

@ModuleRoute(RedPackHistoryActivityPresenter.class)
public class RedPackHistoryActivity extends BeamBaseActivity<RedPackHistoryActivityPresenter> implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tab_rg)
    public RadioGroup mTabGroup;
    /**
     * Created eagerly; onCreate swaps in restored instances after recreation, so tab switches act
     * on the fragments in the container.
     */
    public RedPackHistoryReceivedFragment receivedFragment = new RedPackHistoryReceivedFragment();
    public RedPackHistorySendFragment sendFragment = new RedPackHistorySendFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.money_packet_actionbar_red));
        setContentView(R.layout.layout_red_pack_history);
        ButterKnife.bind(this);
        getActionBarView().setStyle(2);
        getActionBarView().setTitle(getString(R.string.money_packet_my_gift));
        getActionBarView().setBackListener(new RedPackHistoryBackListener(this));
        mTabGroup.setOnCheckedChangeListener(this);
        // After recreation the manager re-adds the old fragments itself; adding new ones too would
        // stack duplicates under the same tags.
        if (savedInstanceState != null) {
            RedPackHistoryReceivedFragment restoredReceived = (RedPackHistoryReceivedFragment) getSupportFragmentManager().findFragmentByTag("received");
            RedPackHistorySendFragment restoredSend = (RedPackHistorySendFragment) getSupportFragmentManager().findFragmentByTag("send");
            // Reuse happens only when both tags are found; if either is missing, fresh instances
            // are added below.
            if (restoredReceived != null && restoredSend != null) {
                receivedFragment = restoredReceived;
                sendFragment = restoredSend;
                // Returning skips the add transaction and keeps the restored shown and hidden
                // state.
                return;
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.layout_container, receivedFragment, "received");
        transaction.add(R.id.layout_container, sendFragment, "send");
        // Both fragments share the container, so the send list is hidden to leave only the
        // received list visible at first.
        transaction.hide(sendFragment);
        transaction.commit();
    }

    @Override
    public String getAFPageName() {
        return "View_MyGiftPackets";
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Any checked id other than rb_received is treated as the sent tab.
        if (R.id.rb_received == checkedId) {
            Analytics.getInstance().trackEvent(getAFPageName(), "Received", null);
            transaction.hide(sendFragment);
            transaction.show(receivedFragment);
        } else {
            Analytics.getInstance().trackEvent(getAFPageName(), "SentAlready", null);
            transaction.hide(receivedFragment);
            transaction.show(sendFragment);
        }
        // Each tab change commits its own transaction.
        transaction.commit();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Analytics.getInstance().trackEvent(getAFPageName(), "Back4", null);

    }
}
