/*
 * Tracks focus on the verification code input. When that field gains or loses focus, the
 * activity's otpRequested flag is set to match; focus changes on any other view leave it
 * unchanged.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.login.ui.activity.SmsVerifyCodeActivity;

public class VerifyCodeFocusListener implements View.OnFocusChangeListener {

    public final SmsVerifyCodeActivity activity;

    public VerifyCodeFocusListener(SmsVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        if (LoginViewIds.net_verification_code_input == id) {
            activity.otpRequested = hasFocus;
        }
    }
}
