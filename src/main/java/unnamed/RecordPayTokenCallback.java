package unnamed;

import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountFromRecordActivityPresenter;

/**
 * Result of paying a record transfer again without the password dialog (the MPI retry): handled
 * like the password payment, for the presenter's current shopping id.
 */
public final class RecordPayTokenCallback extends TransferBankCallback {
    public RecordPayTokenCallback(TransferToBankAccountFromRecordActivityPresenter presenter) {
        super(presenter, presenter.shoppingId);
    }
}
