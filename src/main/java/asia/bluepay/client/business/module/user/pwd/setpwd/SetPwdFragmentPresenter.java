/*
 * Runs the two-step payment password flow for SetPwdFragment. Each change in the password view
 * reaches onPwdInput, which takes the first six digits, checks that they differ from the old
 * password and pass PasswordChecker, then clears the field and waits for a matching second entry.
 * On a match it either maps the password through WalletUtils.generateOrderNumber into
 * SetPwdCallback when resetting, or calls requestSetPwd, which shows a success or error dialog.
 * inConfirmStep, hasConfirmInput and the two password strings are shared state that confirmCancel
 * unwinds one step at a time before offering to leave.
 */
package asia.bluepay.client.business.module.user.pwd.setpwd;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.base.widget.PasswordInputView;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.BlueLog;
import unnamed.CacheUtils;
import unnamed.ConfirmDialog;
import unnamed.DialogObserver;
import unnamed.MovieTicketUtils;
import unnamed.PwdSetEvent;
import unnamed.PasswordChecker;
import unnamed.SetPwdCallback;
import unnamed.UserConfig;
import unnamed.WalletUtils;
import unnamed.f63;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;
import io.reactivex.functions.Function;

public class SetPwdFragmentPresenter extends BeamBasePresenter<SetPwdFragment> implements PasswordInputView.OnPasswordChangedListener {

    /**
     * 调用设置密码页面的来源
     */
    public static final String EXTRA_FROM = "set_pwd_from";

    /**
     * Callers with this from-page value get a finish or a PwdSetEvent instead of navigation to a
     * class.
     */
    public static final String FROM_MCDONALDS = "from_mcdonalds";

    public String fromPage;

    public String firstPwd;
    public String confirmPwd;

    /**
     * 是否进行设置密码
     * <p>默认为设置密码（第一个步骤）</p>
     * <p>输入完第一次密码后再次输入第二次密码，进行密码验证</p>
     */
    public boolean inConfirmStep = false;
    /**
     * 是否已输入确定密码
     */
    public boolean hasConfirmInput = false;
    /**
     * Read once when the presenter is built; it picks the hint texts and decides whether the first
     * entry must differ from originalPwd.
     */
    public boolean pwdExists = UserConfig.getInstance().isPmtPwdExist();

    public String originalPwd;
    public boolean isResetPwd;
    public String orderId;

    @Override
    public void onDestroy() {

    }

    @Override
    public void onAttachView(@NonNull SetPwdFragment fragment) {
        this.view = fragment;

        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            originalPwd = bundle.getString("pwd");
            isResetPwd = bundle.getBoolean("is_reset_pwd", false);
            orderId = bundle.getString("orderId");
        }
        // Finishing does not return early; the lines below still set the hint and register the
        // listener.
        if (isResetPwd && TextUtils.isEmpty(orderId)) {

            if (view != null && view.getActivity() != null) {
                view.getActivity().finish();
            }
        }
        // An empty string sets the first-step hint and hides any warning without advancing, since
        // its length is not 6.
        onPwdInput("");

        view.passwordInput.setOnPasswordChangedListener(this);
    }

    /**
     * Chooses among four strings: first or second entry, worded for a new password when one
     * already exists, otherwise for first-time setup.
     */
    public final int getHintResId(boolean isFirstInput) {
        if (isFirstInput) {
            return pwdExists ? R.string.enter_new_password : R.string.edit_pwd_new_one;
        }
        return pwdExists ? R.string.verify_new_password : R.string.edit_pwd_new_two;
    }

    /**
     * The other profile fields go as empty strings. Work runs on the computation scheduler,
     * results arrive on the main thread, and the subscription is tied to the fragment's destroy
     * event.
     */
    public final void requestSetPwd(String originalPwd, String newPwd) {
        showLoading(true);
        MovieTicketUtils.updateUserProfile("", newPwd,
                originalPwd, "", "").subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(view.bindToDestroyEvent())
                .subscribe(new DialogObserver<ResponseBaseEntity>(view.getLoadingDialog()) {
                    @Override
                    public void onData(ResponseBaseEntity baseData) {
                        onSetPwdSuccess(SetPwdFragmentPresenter.this);
                    }

                    @Override
                    public void onNoData(BlueNoDataException exception) {
                        // onNoData and onFail both show only the message text under a warning
                        // title.
                        showErrorDialog(SetPwdFragmentPresenter.this, view.getResources().getString(R.string.common_warning), exception.getErrorMessage());
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        showErrorDialog(SetPwdFragmentPresenter.this, view.getResources().getString(R.string.common_warning), errorMsg);
                    }
                });
    }

    /**
     * 密码输入回调
     *
     * @param password 当前输入的密码
     */
    @Override
    public void onPasswordChanged(String password) {
        onPwdInput(password);
    }

    public final void onPwdInput(String password) {

        if (!inConfirmStep) {  // 第一次输入密码处理
            firstPwd = password;
            view.tipView.setText(getHintResId(true));
            view.warnTipView.setVisibility(View.GONE);
            // Only the sixth digit triggers the checks; shorter input just stores the partial
            // value.
            if (firstPwd.length() == 6) {
                // Example: with a password existing and originalPwd 123456, typing 123456 leaves
                // the first step and shows the same-as-old warning, while 654321 moves on; with no
                // password, any six digits move on.
                inConfirmStep = !pwdExists || !firstPwd.equals(originalPwd);
                if (!inConfirmStep) {
                    view.showWarning(getContext().getString(R.string.set_pwd_new_old_pwd_not_the_same)) ;// 新密码和旧密码不能相同
                } else if (!PasswordChecker.isSafe(firstPwd)) {
                    firstPwd = "";
                    inConfirmStep = false;
                    view.showWarning(getContext().getString(R.string.edit_pwd_not_safe));
                } else {
                    // Clearing the field starts the second entry from empty.
                    view.passwordInput.clearPassword();
                }
                // The hint switches to second-entry text only when the step actually advanced.
                view.tipView.setText(getHintResId(!inConfirmStep));
            }

            return;
        }

        // 第二次输入密码处理
        view.warnTipView.setVisibility(View.GONE);
        // hasConfirmInput stays false until six digits are in, so confirmCancel treats a partial
        // second entry as still being in the confirm step.
        hasConfirmInput = password.length() == 6;
        confirmPwd = password;
        if (hasConfirmInput) {
            // A mismatch, e.g. first 246810 and second 246811, clears confirmPwd and warns,
            // leaving inConfirmStep true for another try.
            hasConfirmInput = hasConfirmInput & confirmPwd.equals(firstPwd);
            if (!hasConfirmInput) {
                confirmPwd = "";
                hasConfirmInput = false;
                view.showWarning(getContext().getString(R.string.edit_pwd_not_same_text));
            } else {
                // 设置密码
                String inputPwd = confirmPwd;
                if (!TextUtils.isEmpty(inputPwd)) {
                    // A reset maps the password through WalletUtils.generateOrderNumber off the
                    // main thread and hands the result to SetPwdCallback; a plain set sends an
                    // empty old password when none exists.
                    if (isResetPwd) {
                        showLoading(true);
                        f63.just(inputPwd)
                                .map((Function<String, String>) WalletUtils::generateOrderNumber)
                                .subscribeOn(Schedulers.computation())
                                .observeOn(MainThreadScheduler.get())
                                .compose(view.bindToDestroyEvent())
                                .subscribe(new SetPwdCallback(this, view.getLoadingDialog()));
                    } else {
                        if (!pwdExists) {
                            requestSetPwd("", inputPwd);
                        } else {
                            requestSetPwd(originalPwd, inputPwd);
                        }
                    }
                }
                // The field is cleared right after the request starts, before any result arrives.
                view.passwordInput.clearPassword();
            }
        }

    }

    /**
     * 确认取消设置密码
     */
    public void confirmCancel() {
        // Hint and field are reset on every path, including when only the leave dialog is offered.
        view.tipView.setText(getHintResId(true));
        view.passwordInput.clearPassword();

        // Each call undoes one level: a complete second entry is discarded, else a pending confirm
        // step returns to the first entry, and only from the first entry is the leave dialog
        // built.
        if (hasConfirmInput) {
            hasConfirmInput = false;
            confirmPwd= "";
        } else if (inConfirmStep) {
            inConfirmStep = false;
            firstPwd = "";
        } else {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(view.getActivity());
            builder.setMessage(R.string.cancel_to_set_pwd);
            builder.setPositiveButton(R.string.yes, (dialog, which) -> {
                // The special from-page only finishes the activity; any other caller goes through
                // navigateToTarget.
                if (FROM_MCDONALDS.equals(fromPage)) {
                    if (view != null && view.getActivity() != null) {
                        view.getActivity().finish();
                    }
                    return;
                }
                navigateToTarget();
            });
            builder.setNegativeButton(R.string.no, null);
            builder.create();
        }
    }

    /**
     * Finishes the activity first, then, if fromPage is set, treats it as a class path under the
     * app package; e.g. package p and fromPage user.Foo give p.business.module.user.Foo. A class
     * that is not found is only logged.
     */
    public final void navigateToTarget() {
        if (view != null && view.getActivity() != null) {
            view.getActivity().finish();
        }
        if(TextUtils.isEmpty(fromPage)) {
            return;
        }
        String className = view.getActivity().getPackageName() + ".business.module." + fromPage;
        Intent intent = new Intent();
        try {
            intent.setClassName(view.getActivity(), className);
            view.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            BlueLog.debug("Your Activity not found!", new Object[0]);
        }
    }

    /**
     * Stores true under user_pmtpwdexist, records the page event, then shows the success dialog.
     */
    public static void onSetPwdSuccess(SetPwdFragmentPresenter presenter) {
        CacheUtils.put("user_pmtpwdexist", true);

        Analytics.getInstance().trackEvent("page_setpwd", "view_set_pwd", null);
        presenter.showRemindDialog();
    }

    /**
     * Builds the ConfirmDialog by hand from AlertParams, copying the cancel, touch-outside,
     * listener and key settings from the params' defaults; only the context, message, OK text and
     * OK listener are set here.
     */
    private void showRemindDialog() {
        Context context = view.getActivity();
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        params.context = context;
        // message
        params.message = context.getResources().getString( R.string.edit_pwd_success);

        // On OK, the special from-page posts a PwdSetEvent on the default EventBus without
        // finishing; other callers finish and navigate.
        DialogInterface.OnClickListener positiveButtonArg = (dialog, which) -> {
            if (FROM_MCDONALDS.equals(fromPage)) {
                EventBus.getDefault().post(new PwdSetEvent());
                return;
            }
            navigateToTarget();
        };
        params.positiveText = params.context.getResources().getString(R.string.ok);
        params.positiveListener = positiveButtonArg;
        ConfirmDialog dialog = new ConfirmDialog(params.context, null);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.setOnCancelListener(params.cancelListener);
        dialog.setOnDismissListener(params.dismissListener);
        if (params.keyListener != null) {
            dialog.setOnKeyListener(params.keyListener);
        }
        dialog.params = params;
        dialog.show();
    }


    /**
     * Same manual dialog setup as showRemindDialog, showing the content with an OK button that has
     * no listener of its own.
     */
    public static void showErrorDialog(SetPwdFragmentPresenter presenter, String title, String content) {
        Context context = presenter.view.getActivity();
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        params.context = context;
        // message
        params.message = content;
        DialogInterface.OnClickListener positiveButtonArg = null;
        // positiveText
        params.positiveText = context.getResources().getString(R.string.ok);
        params.positiveListener = positiveButtonArg;
        ConfirmDialog dialog = new ConfirmDialog(params.context, null);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.setOnCancelListener(params.cancelListener);
        dialog.setOnDismissListener(params.dismissListener);
        if (params.keyListener != null) {
            dialog.setOnKeyListener(params.keyListener);
        }
        dialog.params = params;
        dialog.show();
    }

}
