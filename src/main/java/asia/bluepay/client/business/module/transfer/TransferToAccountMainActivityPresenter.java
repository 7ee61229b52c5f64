/*
 * Handles the phone-entry screen for transfers to an account. The phone view's legality callbacks
 * enable or disable Next, and Next refuses the user's own number before requesting
 * transfer-account info, whose AccountCheckCallback receives this presenter. Phone-view state
 * changes open a contact picker through AppHelper, whose results come back on the main thread as a
 * suggestion dialog that fills the field when a number is picked. showMessageDialog offers callers
 * an OK/Cancel confirm dialog.
 */
package asia.bluepay.client.business.module.transfer;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.PhoneEditText;
import asia.bluepay.wallet.base.widget.PhoneEditView;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.List;

import unnamed.AccountCheckCallback;
import unnamed.AppHelper;
import unnamed.ConfirmDialog;
import unnamed.SchedulerProvider;
import unnamed.ContactChooseDialog;
import unnamed.MainThreadScheduler;
import unnamed.Analytics;
import unnamed.PermissionCallback;
import unnamed.MovieTicketUtils;
import unnamed.UserSession;

public class TransferToAccountMainActivityPresenter extends BeamBasePresenter implements View.OnClickListener,
    PhoneEditText.PhoneLegalListener,
    PhoneEditView.OnPhoneClickedListener {

    @Override
    public void attachView(@NonNull Object component) {
        // Any view other than TransferToAccountMainActivity fails this cast; the other methods
        // cast attachedView the same way.
        attachedView = (TransferToAccountMainActivity) component;
    }

    @Override
    public void onActivityStart() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.transfer_to_account_next:
                String selfMsisdn = UserSession.getInstance().getMsisdn();
                // A transfer to the user's own number is refused with a toast and no request; when
                // the session number is empty, this check is skipped.
                if (!TextUtils.isEmpty(selfMsisdn) && selfMsisdn.equals(((TransferToAccountMainActivity) attachedView).phoneEditView.getInputedPhone())) {
                    Toast.makeText(getContext(), R.string.transfer_to_account_not_self, Toast.LENGTH_SHORT).show();
                } else {
                    showLoading(true);
                    // The typed number is looked up with type "1"; the stream ends on the
                    // activity's destroy event.
                    MovieTicketUtils.getTransferAccountInfo(((TransferToAccountMainActivity) attachedView).phoneEditView.getInputedPhone(),
                        "1")
                        .subscribeOn(SchedulerProvider.background)
                        .observeOn(MainThreadScheduler.get())
                        .compose(((TransferToAccountMainActivity) attachedView).bindToDestroyEvent())
                        .subscribe(new AccountCheckCallback(this, ((TransferToAccountMainActivity) attachedView).getLoadingDialog()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Empty and illegal numbers disable Next and legal ones enable it, so the button follows the
     * phone view's validation.
     */
    @Override
    public void phoneEmpty() {
        ((TransferToAccountMainActivity) attachedView).nextButton.setEnabled(false);
    }

    @Override
    public void phoneIllegal(String number) {
        ((TransferToAccountMainActivity) attachedView).nextButton.setEnabled(false);
    }

    @Override
    public void phoneLegal(String number) {
        ((TransferToAccountMainActivity) attachedView).nextButton.setEnabled(true);
    }

    @Override
    public void onStateChanged(boolean isOpen) {
        // Opening goes through the analytics check and closing does not; in both cases results are
        // posted to the main looper before the suggestion dialog is built.
        if (isOpen) {
            if (Analytics.getInstance().isEnabled()) {
                AppHelper.openTransformActivity(getContext(), new PermissionCallback() {
                    @Override
                    public void onResult(List<String> suggestions) {
                        new Handler(Looper.getMainLooper()).post(() -> showPhoneSuggestions(TransferToAccountMainActivityPresenter.this,
                            suggestions));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        } else {
            AppHelper.openTransformActivity(getContext(), new PermissionCallback() {
                @Override
                public void onResult(List<String> suggestions) {
                    new Handler(Looper.getMainLooper()).post(() -> showPhoneSuggestions(TransferToAccountMainActivityPresenter.this,
                        suggestions));
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Null or empty suggestions show nothing. The adapter is refreshed only if the dialog already
     * created one, and a picked number replaces the field's content.
     */
    public static void showPhoneSuggestions(TransferToAccountMainActivityPresenter host, List<String> contacts) {
        if (contacts == null || contacts.size() < 1) {
            return;
        }
        ContactChooseDialog dialog = new ContactChooseDialog(host.getContext());
        dialog.contacts = contacts;
        RecyclerView.Adapter adapter = dialog.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        dialog.selectListener = number -> host.fillPhoneNumber(number);
        dialog.show();
    }

    public void fillPhoneNumber(String number) {
        ((TransferToAccountMainActivity) attachedView).phoneEditView.setPhoneNumber(number);
    }

    /**
     * Two-button confirm dialog whose buttons both have null listeners, and whose title is left at
     * the AlertParams default.
     */
    public static void showMessageDialog(TransferToAccountMainActivityPresenter host, String msg) {
        Context context = (Context) host.attachedView;
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        params.context = context;
        params.message = msg;
        params.positiveText = context.getResources().getString(R.string.ok);
        params.positiveListener = null;
        params.negativeText = params.context.getResources().getString(R.string.cancel);
        params.negativeListener = null;
        ConfirmDialog dialog = new ConfirmDialog(params.context, null);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.setOnCancelListener(params.onCancelListener);
        dialog.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        dialog.params = params;
        dialog.show();
    }

    @Override
    public void onClearClick() {

    }
}
