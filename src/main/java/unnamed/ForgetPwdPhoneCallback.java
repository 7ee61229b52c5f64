/*
 * Handles the response to a send-code request on the forgotten-password phone screen. On success
 * it fills the presenter's backup phone into a resource template and shows the text both in the
 * view's tip and as a toast; no-data and failure pass their message to the presenter's dialog;
 * with no network it resets and re-enables the send-code button.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdPhoneFragmentPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import com.google.gson.JsonObject;

public class ForgetPwdPhoneCallback extends DialogObserver {

    public final ForgetPwdPhoneFragmentPresenter mPresenter;

    public ForgetPwdPhoneCallback(ForgetPwdPhoneFragmentPresenter presenter, Dialog dialog) {
        super(dialog);
        this.mPresenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        JsonObject result = (JsonObject) data;
        // String.format puts backupPhone into the template's placeholder; the toast uses the
        // application context rather than the view.
        String msg = String.format(mPresenter.mView.getString(R.string.change_phone_sms_sent_tip), mPresenter.backupPhone);
        mPresenter.mView.sendTipView.setText(msg);
        Toast.makeText(AppContextHolder.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        ForgetPwdPhoneFragmentPresenter.showDialog(mPresenter, e.getErrorMessage());
    }

    @Override
    public void onFail(String requestCode, String error) {
        ForgetPwdPhoneFragmentPresenter.showDialog(mPresenter, error);
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        // Resetting the button and enabling it again lets the user retry after a network failure.
        mPresenter.mView.sendCodeButton.reset();
        mPresenter.mView.sendCodeButton.setEnabled(true);
    }
}
