package unnamed;

import asia.bluepay.wallet.base.widget.CountdownButton;
import asia.bluepay.wallet.login.ui.activity.SmsVerifyCodeActivity;

/**
 * Keeps the resend button disabled while the countdown runs and enables it at zero.
 */
public class CountdownListener implements CountdownButton.OnCountingDownListener {
    public final SmsVerifyCodeActivity activity;

    public CountdownListener(SmsVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountingDown(long millisUntilFinished, long countDownInterval) {
        activity.sendCodeButton.setEnabled(millisUntilFinished <= 0);
    }
}
