/*
 * Resend-code button handler: sets the button's countdown to 60 with time unit 1, starts it and
 * disables the button, then asks the presenter to send a new SMS code to the activity's phone
 * number.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.login.ui.activity.SmsVerifyCodeActivity;

public class SmsResendClickListener implements View.OnClickListener {
    public final SmsVerifyCodeActivity activity;

    public SmsResendClickListener(SmsVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.sendCodeButton.setCountdown(60L);
        activity.sendCodeButton.setTimeUnit(1);
        activity.sendCodeButton.startCountdown();
        activity.sendCodeButton.setEnabled(false);
        ((SmsVerifyCodePresenter) activity.presenter).sendSmsCode(activity.phoneNumber);

    }
}
