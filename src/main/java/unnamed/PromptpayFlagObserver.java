package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.transfer.TransferMainActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

/**
 * The promptpayFlag config of the transfer home screen: it becomes the list mode ("1" adds the
 * bank transfer row). Whatever the outcome, the recent accounts are loaded next, so the list shows.
 */
public class PromptpayFlagObserver extends DialogObserver<String> {
    public final TransferMainActivityPresenter presenter;

    public PromptpayFlagObserver(TransferMainActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(String flag) {
        presenter.listMode = flag;
        TransferMainActivityPresenter.loadTransferHistory(presenter);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        TransferMainActivityPresenter.loadTransferHistory(presenter);
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        TransferMainActivityPresenter.loadTransferHistory(presenter);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        TransferMainActivityPresenter.loadTransferHistory(presenter);
    }
}
