/*
 * Handles the answer to a bank card removal, with the dialog passed on to DialogObserver. On
 * success the card object is taken out of the presenter's list and the cards are sorted again. A
 * no-data answer or a failure shows a toast instead.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.BankCardItemEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardManageFragmentPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Result of removing a gateway-bound card: the card leaves the list, or a failure message is shown.
 */
public class RemoveBankCardCallback extends DialogObserver<Object> {
    public final BankCardManageFragmentPresenter presenter;
    public final BankCardItemEntity card;

    public RemoveBankCardCallback(BankCardManageFragmentPresenter presenter, Dialog dialog, BankCardItemEntity card) {
        super(dialog);
        this.presenter = presenter;
        this.card = card;
    }

    @Override
    public void onData(Object data) {
        // A null list is skipped, but sortCards is still called afterwards.
        if (presenter.cardList != null) {
            presenter.cardList.remove(card);
        }
        presenter.sortCards();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        ToastUtils.show(R.string.remove_bank_failed);
    }

    @Override
    public void onFail(String code, String msg) {
        // An empty server message falls back to the generic remove-failed text, so the toast is
        // never blank.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.show(R.string.remove_bank_failed);
        } else {
            ToastUtils.show(msg, Toast.LENGTH_SHORT);
        }
    }
}
