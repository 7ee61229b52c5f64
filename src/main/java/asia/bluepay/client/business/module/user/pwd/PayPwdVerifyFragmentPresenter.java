/*
 * Presenter for the payment-password check. setView registers it as the input's listener.
 * onViewCreated reads destination and source from the arguments and prompts to set a password if
 * none exists. Once six characters are typed, onPasswordChanged sends them to the server and hands
 * the result to PayPwdVerifyCallback. The forgot-password tap opens ForgetPwdVerifyActivity.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.base.widget.PasswordInputView;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.ConfirmDialog;
import unnamed.PayPwdVerifyCallback;
import unnamed.StringUtils;
import unnamed.UserConfig;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class PayPwdVerifyFragmentPresenter extends BeamBasePresenter implements View.OnClickListener, PasswordInputView.OnPasswordChangedListener {

    /**
     * Default destination, replaced only by a non-empty VERIFY_PWD_TO_WHERE argument; the source
     * defaults to empty.
     */
    public String verifyToWhere = "user.dailylimit.PayLimitSetActivity";
    public String verifyFromWhere = "";

    @Override
    public void setView(@NonNull Object view) {
        // pwdInputView must already be bound when setView runs.
        this.view = (PayPwdVerifyFragment) view;
        ((PayPwdVerifyFragment)this.view).pwdInputView.setOnPasswordChangedListener(this);
    }

    @Override
    public void onViewCreated() {
        Bundle args = ((PayPwdVerifyFragment) view).getArguments();
        if (args != null) {
            String to = args.getString("VERIFY_PWD_TO_WHERE");
            String from = args.getString("VERIFY_PWD_FROM_WHERE");
            // Missing or empty arguments keep the defaults.
            if (!TextUtils.isEmpty(to)) {
                verifyToWhere = to;
            }
            if (!TextUtils.isEmpty(from)) {
                verifyFromWhere = from;
            }
        }
        // With no payment password stored, OK opens password setting and cancel closes the screen.
        if(!UserConfig.getInstance().isPmtPwdExist()){
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(((PayPwdVerifyFragment) view).getActivity());
            builder.setTitle(R.string.Pwd_set);
            builder.setMessage(R.string.Pwd_msg);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                StringUtils.navigate("/login/PwdSet");
            });
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                ((PayPwdVerifyFragment) view).getActivity().finish();
            });
            builder.show();
        }
        ((PayPwdVerifyFragment) view).pwdInputView.clearPwd();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_forget_passwd_tip_bottom:
                // The tap is logged before the forgot-password flow opens.
                Analytics.getInstance().logEvent(PayPwdVerifyFragment.AF_PAGE_NAME, "view_daylimit_forgetpwd", null);
                AppEvent.startActivity(((PayPwdVerifyFragment) view).getActivity(), ForgetPwdVerifyActivity.class);
                break;
        }
    }

    /**
     * Builds a ConfirmDialog by hand from fresh AlertParams with only the message and OK text set.
     * The other params keep their defaults, and keyListener is applied only when present.
     */
    public static void showMessageDialog(PayPwdVerifyFragmentPresenter presenter, String errorMsg) {
        Context activity = ((PayPwdVerifyFragment) presenter.view).getActivity();
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        params.context = activity;
        params.message = errorMsg;
        params.positiveText = activity.getResources().getString(R.string.ok);
        params.positiveListener = null;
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

    @Override
    public void onPasswordChanged(String pwd) {
        // Only a length of exactly six starts verification. Example: "12345" does nothing, while
        // "123456" sends a request.
        if (!TextUtils.isEmpty(pwd) && pwd.length() == 6) {
            Window window = ((PayPwdVerifyFragment)view).getActivity().getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            // The keyboard is hidden by hand only when the window leaves soft-input state
            // unspecified.
            if (attrs.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                InputMethodManager imm = (InputMethodManager) ((PayPwdVerifyFragment)view).getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(((PayPwdVerifyFragment)view).pwdInputView.getWindowToken(), 0);
            }
            Analytics.getInstance().logEvent(PayPwdVerifyFragment.AF_PAGE_NAME, "view_daylimit_verify_pwd", null);
            showLoadingState(true);
            // PayPwdVerifyCallback gets this presenter, the loading dialog and the typed password;
            // the subscription ends when the fragment is destroyed.
            AppHelper.verifyPassword(pwd).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).compose(((PayPwdVerifyFragment)view).bindToDestroyEvent()).subscribe(new PayPwdVerifyCallback(this, ((PayPwdVerifyFragment)view).getLoadingDialog(), pwd));
        }
    }


}
