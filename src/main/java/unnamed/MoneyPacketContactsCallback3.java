/*
 * Listener for the send dialog. On send, it passes the presenter and the stored text to the
 * presenter's static queryTransferTarget. On cancel, it does nothing.
 */
package unnamed;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsActivityPresenter;

public class MoneyPacketContactsCallback3 implements MoneyPacketSendDialog.SendDialogListener {
    public final MoneyPacketContactsActivityPresenter presenter;
    public final String text;
    public MoneyPacketContactsCallback3(MoneyPacketContactsActivityPresenter presenter, String m) {
        this.presenter = presenter;
        this.text = m;
    }

    @Override
    public void onSend() {
        MoneyPacketContactsActivityPresenter.queryTransferTarget(presenter, text);
    }

    @Override
    public void onCancel() {

    }
}
