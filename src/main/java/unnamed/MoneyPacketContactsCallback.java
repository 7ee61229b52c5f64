/*
 * Listener for GiftCardDialog actions, built from a contacts presenter and adding no members of
 * its own.
 */
package unnamed;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsActivityPresenter;

public class MoneyPacketContactsCallback implements GiftCardDialog.OnActionListener {
    public MoneyPacketContactsCallback(MoneyPacketContactsActivityPresenter presenter) {
    }
}
