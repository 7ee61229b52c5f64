/*
 * Swallows long clicks: returning true marks every long press as handled, so no other long-click
 * behaviour runs.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsActivity;

public class ConsumeLongClickListener implements View.OnLongClickListener {

    public ConsumeLongClickListener(MoneyPacketContactsActivity view) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
