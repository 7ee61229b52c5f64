/*
 * Reacts to a request's outcome on the forgot-password OTP screen through the presenter's view. On
 * success it shows a tip containing the user's phone. On no data or a server failure it shows the
 * presenter's dialog with the error text. With no network it resets the countdown button.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdOTPFragment;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdOTPFragmentPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import com.google.gson.JsonObject;

public class ForgetPwdOtpCallback2 extends DialogObserver {
    public final ForgetPwdOTPFragmentPresenter presenter;

    public ForgetPwdOtpCallback2(ForgetPwdOTPFragmentPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object obj) {
        // The data must be a JsonObject, or this cast throws ClassCastException.
        JsonObject result = (JsonObject) obj;

        // The tip resource is formatted with the phone number held by the presenter holder, and
        // the same text goes to sendTip and to the toast.
        String msg = String.format(this.presenter.view.getString(R.string.change_phone_sms_sent_tip),
                this.presenter.view.presenterHolder.presenter.userPhone
        );
        this.presenter.view.sendTip
                .setText(
                        msg
                );
        Toast.makeText(
                AppContextHolder.getAppContext(), msg, Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        ForgetPwdOTPFragmentPresenter.showDialog(
                this.presenter,
                e.getErrorMessage()
        );
    }

    @Override
    public void onFail(String code, String msg) {
        ForgetPwdOTPFragmentPresenter.showDialog(
                this.presenter,
                msg
        );
    }

    @Override
    public void onNoNet(BlueNoNetException malformedServerResponse) {
        // The countdown is stopped and the button re-enabled, so it can be pressed again right
        // away.
        this.presenter.view.countdownButton.cancelCountdown();
        this.presenter.view.countdownButton.setEnabled(true);
    }
}
