/*
 * Send-success listener that only holds the contacts presenter passed to its constructor and
 * defines no behaviour of its own.
 */
package unnamed;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsActivityPresenter;

public class MoneyPacketContactsCallback2 implements SendSuccessDialog.OnSendSuccessListener {
    public final MoneyPacketContactsActivityPresenter presenter;

    public MoneyPacketContactsCallback2(MoneyPacketContactsActivityPresenter presenter) {
        this.presenter = presenter;
    }
}
