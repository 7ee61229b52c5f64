/*
 * Each completed password starts a new verification call on the io scheduler, with results
 * delivered on the main thread. The result goes to a fresh anonymous observer for that attempt.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardVirtualFragmentPresenter;

import com.google.gson.JsonObject;

/**
 * Checks the payment password typed into the virtual card's password dialog with the server. A right
 * password closes the dialog and tells the listener; a wrong one clears the input for another try.
 */
public class PasswordDialogListener implements PasswordCompleteListener {
    public final BankCardVirtualFragmentPresenter presenter;
    public final CashierPayDialog dialog;
    /**
     * May be null; onData checks it before calling onVerified.
     */
    public final BankCardVirtualFragmentPresenter.DialogListener listener;

    public PasswordDialogListener(BankCardVirtualFragmentPresenter presenter, CashierPayDialog dialog,
                                  BankCardVirtualFragmentPresenter.DialogListener listener) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onPasswordComplete(String password) {
        AppHelper.verifyPassword(password).subscribeOn(AppSchedulers.io).observeOn(MainThreadScheduler.get())
                .subscribe(new DialogObserver<JsonObject>(null) {
                    @Override
                    public void onData(JsonObject result) {
                        // The dialog is dismissed before the listener runs, so onVerified is
                        // called with the dialog already closed.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onVerified();
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        // The input is cleared on every failure so the user can retype. The toast
                        // appears only when the server sent a non-empty message.
                        dialog.clearPasswordInput();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg, Toast.LENGTH_SHORT);
                        }
                    }
                });
    }
}
