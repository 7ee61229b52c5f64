/*
 * On confirm, collects the contacts selected in the presenter's adapter and joins their MSISDNs
 * with commas. If that string ends up empty, it shows a short toast. Otherwise it posts the
 * selected contacts' UIDs in a StringListHolder on the default EventBus and finishes the search
 * activity.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsSearchActivity;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsSearchActivityPresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MoneyPacketConfirmClickListener implements View.OnClickListener {
    public final MoneyPacketContactsSearchActivity activity;

    public MoneyPacketConfirmClickListener(MoneyPacketContactsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MoneyPacketContactsSearchActivityPresenter presenter = activity.getPresenter();

        String msisdnString = "";
        MoneyPacketContactAdapter adapter = presenter.adapter;
        if (adapter.selectedPositions.size() > 0) {
            for (int i = 0; i < adapter.selectedPositions.size(); i++) {
                // Selections are read in list order. For example, selectedPositions [2, 0] builds
                // contact 2's MSISDN, a comma, contact 0's MSISDN and a trailing comma.
                msisdnString = StringUtils.newBuilder(msisdnString).append(adapter.contacts.get(adapter.selectedPositions.get(i)).getMsisdn()).append(",").toString();
            }
        }

        if (msisdnString.endsWith(",")) {
            msisdnString = StringUtils.substring(msisdnString, -1, 0);
        }

        // The MSISDN string only decides between the toast and the event. Only the UIDs are sent
        // on.
        if (TextUtils.isEmpty(msisdnString)) {
            Toast.makeText(((MoneyPacketContactsSearchActivity) presenter.view).getApplicationContext(), R.string.money_packet_please, Toast.LENGTH_SHORT).show();
        } else {
            MoneyPacketContactAdapter contactAdapter = presenter.adapter;
            ArrayList<String> selectedUidList = new ArrayList<>();
            if (contactAdapter.selectedPositions.size() > 0) {
                for (int i = 0; i < contactAdapter.selectedPositions.size(); i++) {
                    selectedUidList.add(contactAdapter.contacts.get(contactAdapter.selectedPositions.get(i)).getUid());
                }
            }
            // The event is posted before the activity finishes, so the list is handed over while
            // the screen still exists.
            EventBus.getDefault().post(new StringListHolder(selectedUidList));
            ((MoneyPacketContactsSearchActivity) presenter.view).finish();
        }
    }
}
