package unnamed;

import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountConfirmActivityPresenter;

/**
 * Result of confirming a PromptPay transfer again without the password dialog (the MPI retry):
 * handled like the password payment, for the presenter's current shopping id.
 */
public final class ConfirmPayTokenCallback extends BankTransferPayResultCallback {
    public ConfirmPayTokenCallback(TransferToBankAccountConfirmActivityPresenter presenter) {
        super(presenter, presenter.shoppingId);
    }
}
