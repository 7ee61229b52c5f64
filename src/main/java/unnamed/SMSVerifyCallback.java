/*
 * Each overridden callback first clears the fragment presenter's loading state. Success then
 * reports step 0, with no data, to the presenter of the hosting ForgetPwdVerifyActivity. Either
 * failure shows an error dialog through the presenter's static helper. The dialog is passed to the
 * DialogObserver base.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.user.pwd.ForgetPwdVerifyActivity;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdVerifyActivityPresenter;
import asia.bluepay.client.business.module.user.pwd.SMSVerifyCodeFragmentPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Result of checking the SMS code of the password recovery: success finishes the OTP step,
 * failures show the server message.
 */
public class SMSVerifyCallback extends DialogObserver<Object> {
    public final SMSVerifyCodeFragmentPresenter presenter;

    public SMSVerifyCallback(SMSVerifyCodeFragmentPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        presenter.setLoading(false);
        // The cast requires the fragment to sit in a ForgetPwdVerifyActivity. When getActivity
        // returns null, for example once the fragment is detached, the report is skipped.
        ForgetPwdVerifyActivity activity = (ForgetPwdVerifyActivity) presenter.view.getActivity();
        if (activity != null) {
            ((ForgetPwdVerifyActivityPresenter) activity.getPresenter()).onStepResult(0, null);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        presenter.setLoading(false);
        // With an empty reply the message comes from the exception; onFail shows the server
        // message and ignores errorCode.
        SMSVerifyCodeFragmentPresenter.showErrorDialog(presenter, e.getErrorMessage());
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        presenter.setLoading(false);
        SMSVerifyCodeFragmentPresenter.showErrorDialog(presenter, errorMsg);
    }
}
