/*
 * Handles the reply to the check of the code sent to the backup number in the forgotten-password
 * flow. On success, the presenter's backupPhone goes to the host activity's presenter as step 2.
 * An empty reply or a failure shows a dialog through the fragment presenter, and no network shows
 * a toast.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.user.pwd.ForgetPwdPhoneFragmentPresenter;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdVerifyActivity;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdVerifyActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import java.util.HashMap;

/**
 * Result of checking the code sent to the backup number. On success the verified number goes on
 * to the next step under "newPhone"; failures show the server message.
 */
public class PhoneVerifyObserver extends DialogObserver<Object> {
    public final ForgetPwdPhoneFragmentPresenter presenter;

    public PhoneVerifyObserver(ForgetPwdPhoneFragmentPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        // The cast needs the host to be ForgetPwdVerifyActivity; if the view has no activity, the
        // result is dropped.
        ForgetPwdVerifyActivity activity = (ForgetPwdVerifyActivity) presenter.mView.getActivity();
        if (activity == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("newPhone", presenter.backupPhone);
        ((ForgetPwdVerifyActivityPresenter) activity.getPresenter()).onStepResult(2, params);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // An empty reply shows its own message in the same dialog a failure uses.
        ForgetPwdPhoneFragmentPresenter.showDialog(presenter, e.getErrorMessage());
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        ForgetPwdPhoneFragmentPresenter.showDialog(presenter, errorMsg);
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        // With no network, a fixed toast is shown instead of the dialog.
        ToastHelper.show(asia.bluepay.client.R.string.net_network_disconnected, android.widget.Toast.LENGTH_SHORT);
    }
}
