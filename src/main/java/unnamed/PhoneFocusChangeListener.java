package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.skootar.SkootarInputInfoActivity;

public class PhoneFocusChangeListener implements View.OnFocusChangeListener {
    public final SkootarInputInfoActivity activity;

    public PhoneFocusChangeListener(SkootarInputInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The flag follows focus. The clear icon shows only while the phone field has focus and
        // holds text.
        activity.hasPhoneClearVisibility = hasFocus;
        if (hasFocus && activity.phoneEditText.getText().toString().length() > 0) {
            activity.clearPhoneImageView.setVisibility(View.VISIBLE);
        } else {
            activity.clearPhoneImageView.setVisibility(View.GONE);
        }
    }
}
