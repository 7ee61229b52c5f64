/*
 * Watches the verification code field of the SMS verify screen and reacts to the typed length.
 * Every change sets the text size, with a smaller size when the field is empty. At exactly four
 * characters, the keyboard is hidden once an OTP has been requested. In close-account mode the
 * confirm button is then enabled; otherwise the error tip is cleared and the phone number and code
 * go to the presenter. Below or above four characters, close-account mode disables the confirm
 * button again.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;

import asia.bluepay.wallet.login.ui.activity.SmsVerifyCodeActivity;

public class SmsCodeTextWatcher implements TextWatcher {
    public final SmsVerifyCodeActivity activity;

    public SmsCodeTextWatcher(SmsVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // getDimension returns pixels, so the size is set with COMPLEX_UNIT_PX to avoid scaling
        // twice.
        if (TextUtils.isEmpty(s)) {
            activity.verificationCodeInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(DimenResources2.text_size_16sp));
        } else {
            activity.verificationCodeInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(DimenResources2.text_size_18sp));
        }
        // The length is read from the field itself rather than from s, so the checks below always
        // see the field's current text.
        int length = activity.verificationCodeInput.getText().length();
        // For example, typing the fourth digit hides the keyboard, but only after an OTP was
        // requested.
        if (length == 4 && activity.otpRequested) {
            InputMethodManager inputManger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManger != null) {
                inputManger.hideSoftInputFromWindow(activity.verificationCodeInput.getWindowToken(), 0);
            }
        }
        // In close-account mode a full code only enables the confirm button, and nothing is sent
        // here.
        if (length == 4 && activity.closeAccount) {
            activity.confirmButton.setBackgroundResource(DrawableResources.bg_solid_ff0055f1_corners4);
            activity.confirmButton.setEnabled(true);
        } else if (length == 4) {
            activity.verifyErrorTip.setText("");
            ((PaymentCodeView) activity.presenter).showError(activity.phoneNumber, activity.verificationCodeInput.getText().toString());
        } else if (activity.closeAccount) {
            activity.confirmButton.setBackgroundResource(DrawableResources.bg_solid_330055f1_corners4);
            activity.confirmButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
