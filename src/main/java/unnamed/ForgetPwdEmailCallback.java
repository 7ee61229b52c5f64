/*
 * Reacts to the server response for the email step of the password reset. On success, the
 * presenter of the hosting verify activity is told that step 3 finished, with null as the second
 * argument. No data, and the failure codes BC500, BC522 and BC648, each show a short toast and
 * then finish the hosting activity.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdEmailFragment;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdEmailFragmentPresenter;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdVerifyActivity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Result handler for the email step of the password reset flow.
 */
public class ForgetPwdEmailCallback extends DialogObserver {
    /**
     * presenter.view is cast to ForgetPwdEmailFragment to reach its activity, and the success path
     * also casts that activity to ForgetPwdVerifyActivity.
     */
    public final ForgetPwdEmailFragmentPresenter presenter;
    public final String errorCode;

    public ForgetPwdEmailCallback(ForgetPwdEmailFragmentPresenter presenter, Dialog dialog, String errorCode) {
        super(dialog);
        this.presenter = presenter;
        this.errorCode = errorCode;
    }

    @Override
    public void onSuccess(Object o) {
        ((ForgetPwdVerifyActivity) ((ForgetPwdEmailFragment) presenter.view).getActivity())
                .getPresenter().onStepResult(3, null);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // No data is treated as an end state: the BC524 string is shown, and the host activity
        // closes instead of staying on the email step.
        GeneralUtils.showToast(R.string.BC524, Toast.LENGTH_SHORT);
        ((ForgetPwdEmailFragment) presenter.view).getActivity().finish();
    }

    @Override
    public void onFail(String code, String msg) {
        // Branches on the code reported by the server; the msg argument is not
        // read. Any other value shows nothing and leaves the screen open.
        if ("BC500".equals(code)) {
            // Each recognized code closes the host activity after its toast, which ends the reset
            // flow at this step.
            GeneralUtils.showToast(R.string.BC500, Toast.LENGTH_SHORT);
            ((ForgetPwdEmailFragment) presenter.view).getActivity().finish();
        } else if ("BC522".equals(code)) {
            GeneralUtils.showToast(R.string.forget_pwd_email_code_expire, Toast.LENGTH_SHORT);
            ((ForgetPwdEmailFragment) presenter.view).getActivity().finish();
        } else if ("BC648".equals(code)) {
            GeneralUtils.showToast(R.string.forget_pwd_not_complete_verify, Toast.LENGTH_SHORT);
            ((ForgetPwdEmailFragment) presenter.view).getActivity().finish();
        }
    }
}
