/*
 * Drives the payment-password form for both first-time setup and changing an existing password.
 * setView wires the activity: it adds an OK action-bar button that opens a confirmation dialog,
 * masks and labels the inputs according to hasPassword, and registers this presenter as the text
 * watcher and clear-button listener. When the dialog's Yes is pressed, the two first inputs are
 * length-checked and, in setup mode, compared before being handed to EditPwdSubmitter.
 * changePassword sends the update on a computation thread and reports the outcome in a dialog on
 * the main thread, finishing the activity only after the success dialog is acknowledged. Every
 * method casts the shared view field back to EditPwdActivity, so setView must run first.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import unnamed.BasePresenter;
import unnamed.CacheUtils;
import unnamed.ConfirmDialog;
import unnamed.DialogObserver;
import unnamed.EditPwdSubmitter;
import unnamed.MainThreadScheduler;
import unnamed.MovieTicketUtils;
import unnamed.Analytics;
import unnamed.PasswordChecker;
import unnamed.RxSchedulers;
import unnamed.StringUtils;
import unnamed.UserSession;

public class EditPwdActivityPresenter extends BasePresenter implements TextWatcher, View.OnClickListener {

    /**
     * Text of the first input captured when Yes is pressed: the new password in setup mode, the
     * old one in change mode.
     */
    public String firstPwd;

    /**
     * Read once when the presenter is constructed, so it stays fixed for the life of this
     * presenter and selects both the hints and the validation branch.
     */
    public boolean hasPassword = UserSession.getInstance().isPmtPwdExist();

    @Override
    public void setView(Object view) {
        // The activity's input fields must already be bound by onCreate, otherwise the
        // dereferences below throw NullPointerException.
        this.view = (EditPwdActivity) view;

        ((EditPwdActivity) this.view).getActionBarView().addRightButton(0, R.string.ok, actionItemView -> {
            // Tracked when OK is tapped, before the user confirms.
            Analytics.getInstance().trackEvent("page_setpwd", "view_set_pwd", null);
            Context context = (Context) this.view;
            // The builder is filled field by field and the dialog is then configured from it, so
            // cancel, dismiss and key behaviour come from the builder's defaults.
            ConfirmDialog.AlertBuilder builder = new ConfirmDialog.AlertBuilder(null);
            builder.context = context;
            builder.message = context.getResources().getString(R.string.editPassword_model_modify_info);
            DialogInterface.OnClickListener listener = (dialogInterface, i) -> {
                // The inputs are read when Yes is pressed, not when OK was tapped, so edits made
                // while the dialog is open still count.
                firstPwd = ((EditPwdActivity) this.view).oldPwdInput.getText().toString();
                String newPwd = ((EditPwdActivity) this.view).newPwdInput.getText().toString();
                EditPwdSubmitter submitter = new EditPwdSubmitter(this, newPwd);
                // Both entries must be exactly 6 characters, e.g. "12345" with "123456" gives the
                // length error and nothing is submitted.
                if (firstPwd.length() != 6 || newPwd.length() != 6) {
                    submitter.showLengthError();
                } else {
                    // Setup mode: the two entries must match before the safety check, e.g.
                    // "135790" and "135791" only shows the not-same toast.
                    if (!hasPassword) {
                        if (!firstPwd.equals(newPwd)) {
                            StringUtils.showToast((Context) this.view, R.string.edit_pwd_not_same_text, Toast.LENGTH_SHORT);
                        } else if (PasswordChecker.isSafe(firstPwd)) {
                            submitter.submit();
                        } else {
                            StringUtils.showToast((Context) this.view, R.string.edit_pwd_not_safe, Toast.LENGTH_LONG);
                        }
                    } else {
                        // Change mode: the safety check applies only to the new password.
                        if (PasswordChecker.isSafe(newPwd)) {
                            submitter.submit();
                        } else {
                            StringUtils.showToast((Context) this.view, R.string.edit_pwd_not_safe, Toast.LENGTH_LONG);
                        }
                    }
                }
            };
            builder.positiveText = builder.context.getResources().getString(R.string.yes);
            builder.positiveListener = listener;
            ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
            dialog.setCancelable(builder.cancelable);
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            dialog.setOnCancelListener(builder.onCancelListener);
            dialog.setOnDismissListener(builder.onDismissListener);
            DialogInterface.OnKeyListener keyListener = builder.onKeyListener;
            // The key listener is set only when the builder has one.
            if (keyListener != null) {
                dialog.setOnKeyListener(keyListener);
            }
            dialog.builder = builder;
            dialog.show();
        });

        ((EditPwdActivity) this.view).oldPwdInput.setTypeface(Typeface.DEFAULT);
        ((EditPwdActivity) this.view).oldPwdInput.setTransformationMethod(new PasswordTransformationMethod());
        ((EditPwdActivity) this.view).newPwdInput.setTypeface(Typeface.DEFAULT);
        ((EditPwdActivity) this.view).newPwdInput.setTransformationMethod(new PasswordTransformationMethod());
        ((EditPwdActivity) this.view).verifyPwdInput.setTypeface(Typeface.DEFAULT);
        ((EditPwdActivity) this.view).verifyPwdInput.setTransformationMethod(new PasswordTransformationMethod());

        // Setup mode labels the first two inputs as the first and second entry of the new
        // password; change mode labels them old, new and verify.
        if (!hasPassword){
            ((EditPwdActivity) this.view).oldPwdInput.setHint(R.string.edit_pwd_new_one);
            ((EditPwdActivity) this.view).newPwdInput.setHint(R.string.edit_pwd_new_two);
        }else{
            ((EditPwdActivity) this.view).oldPwdInput.setHint(R.string.input_old_hit_content);
            ((EditPwdActivity) this.view).newPwdInput.setHint(R.string.enter_new_password);
            ((EditPwdActivity) this.view).verifyPwdInput.setHint(R.string.verify_new_password);
        }

        ((EditPwdActivity) this.view).oldPwdInput.addTextChangedListener(this);
        ((EditPwdActivity) this.view).newPwdInput.addTextChangedListener(this);
        ((EditPwdActivity) this.view).verifyPwdInput.addTextChangedListener(this);

        ((EditPwdActivity) this.view).deleteOldPwdButton.setOnClickListener(this);
        ((EditPwdActivity) this.view).deleteNewPwdButton.setOnClickListener(this);
        ((EditPwdActivity) this.view).deleteVerifyPwdButton.setOnClickListener(this);
    }

    /**
     * Forwards verify before pwd to updateUserProfile, with empty strings for the other three
     * arguments, and turns loading on before the request starts.
     */
    public void changePassword(String pwd, String verify) {
        setLoading(true);
        // Work runs on the computation scheduler and results arrive on the main thread, so the
        // callbacks below can build dialogs and finish the activity.
        MovieTicketUtils.updateUserProfile("", verify, pwd, "", "").subscribeOn(RxSchedulers.computationScheduler).observeOn(MainThreadScheduler.get()).compose(((EditPwdActivity) view).bindToDestroyEvent()).subscribe(new DialogObserver<ResponseBaseEntity>(((EditPwdActivity) view).getLoadingDialog()) {
            @Override
            public void onData(ResponseBaseEntity data) {
                // Records under "user_pmtpwdexist" that a payment password now exists.
                CacheUtils.put("user_pmtpwdexist", true);
                Analytics.getInstance().trackEvent("page_setpwd", "view_set_pwd", null);
                Context context = (Context) EditPwdActivityPresenter.this.view;
                ConfirmDialog.AlertBuilder builder = new ConfirmDialog.AlertBuilder(null);
                builder.context = context;
                builder.message = context.getResources().getString(R.string.edit_pwd_success);
                // The activity finishes only when the user taps OK on the success dialog.
                DialogInterface.OnClickListener listener = (dialogInterface, i) -> ((EditPwdActivity) EditPwdActivityPresenter.this.view)
                        .finish();
                builder.positiveText = builder.context.getResources().getString(R.string.ok);
                builder.positiveListener = listener;
                ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
                dialog.setCancelable(builder.cancelable);
                dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
                dialog.setOnCancelListener(builder.onCancelListener);
                dialog.setOnDismissListener(builder.onDismissListener);
                DialogInterface.OnKeyListener keyListener = builder.onKeyListener;
                if (keyListener != null) {
                    dialog.setOnKeyListener(keyListener);
                }
                dialog.builder = builder;
                dialog.show();
            }

            @Override
            public void onNoData(BlueNoDataException exception) {
                Context context = (Context) EditPwdActivityPresenter.this.view;
                ConfirmDialog.AlertBuilder builder = new ConfirmDialog.AlertBuilder(null);
                builder.context = context;
                builder.message = exception.getErrorMessage();
                builder.positiveText = builder.context.getResources().getString(R.string.ok);
                builder.positiveListener = null;
                ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
                dialog.setCancelable(builder.cancelable);
                dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
                dialog.setOnCancelListener(builder.onCancelListener);
                dialog.setOnDismissListener(builder.onDismissListener);
                DialogInterface.OnKeyListener keyListener = builder.onKeyListener;
                if (keyListener != null) {
                    dialog.setOnKeyListener(keyListener);
                }
                dialog.builder = builder;
                dialog.show();
            }

            @Override
            public void onFail(String code, String message) {
                Context context = (Context) EditPwdActivityPresenter.this.view;
                ConfirmDialog.AlertBuilder builder = new ConfirmDialog.AlertBuilder(null);
                builder.context = context;
                builder.message = message;
                builder.positiveText = builder.context.getResources().getString(R.string.ok);
                builder.positiveListener = null;
                ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
                dialog.setCancelable(builder.cancelable);
                dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
                dialog.setOnCancelListener(builder.onCancelListener);
                dialog.setOnDismissListener(builder.onDismissListener);
                DialogInterface.OnKeyListener keyListener = builder.onKeyListener;
                if (keyListener != null) {
                    dialog.setOnKeyListener(keyListener);
                }
                dialog.builder = builder;
                dialog.show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each clear button empties its own input; setText fires onTextChanged, which then hides
        // that button.
        switch (view.getId()) {
            case R.id.ib_delete_pwd_new: {
                ((EditPwdActivity) this.view).newPwdInput.setText("");
            }
            break;
            case R.id.ib_delete_pwd_old: {
                ((EditPwdActivity) this.view).oldPwdInput.setText("");
            }
            break;
            case R.id.ib_delete_verify_pwd_new: {
                ((EditPwdActivity) this.view).verifyPwdInput.setText("");
            }
            break;
        }
    }

    /**
     * Required by TextWatcher; nothing happens before a change.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // One watcher serves all three inputs, so every change re-checks each field rather than
        // using s; a field with length 0 hides its clear button.
        if (((EditPwdActivity) this.view).oldPwdInput.getText().toString().length() != 0) {
            ((EditPwdActivity) this.view).deleteOldPwdButton.setVisibility(View.VISIBLE);
        } else {
            ((EditPwdActivity) this.view).deleteOldPwdButton.setVisibility(View.GONE);
        }

        if (((EditPwdActivity) this.view).newPwdInput.getText().toString().length() != 0) {
            ((EditPwdActivity) this.view).deleteNewPwdButton.setVisibility(View.VISIBLE);
        } else {
            ((EditPwdActivity) this.view).deleteNewPwdButton.setVisibility(View.GONE);
        }

        if (((EditPwdActivity) this.view).verifyPwdInput.getText().toString().length() != 0) {
            ((EditPwdActivity) this.view).deleteVerifyPwdButton.setVisibility(View.VISIBLE);
        } else {
            ((EditPwdActivity) this.view).deleteVerifyPwdButton.setVisibility(View.GONE);
        }
    }

    /**
     * Required by TextWatcher; the work is done in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Nothing to release on destroy.
     */
    @Override
    public void onDestroy() {}
}
