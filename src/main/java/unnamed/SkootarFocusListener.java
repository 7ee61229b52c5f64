/*
 * Focus handler for the name field of an input screen. It records the focus state on the activity
 * and shows the clear button only while the field is focused and holds text.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.skootar.SkootarInputInfoActivity;

public class SkootarFocusListener implements View.OnFocusChangeListener {
    public final SkootarInputInfoActivity activity;

    public SkootarFocusListener(SkootarInputInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The flag is stored first, so it follows focus even when the field is empty.
        activity.hasNameClearVisibility = hasFocus;
        if (hasFocus) {
            if (activity.nameEditText.getText().toString().length() > 0) {
                activity.clearNameImageView.setVisibility(View.VISIBLE);
            } else {
                activity.clearNameImageView.setVisibility(View.GONE);
            }
        } else {
            activity.clearNameImageView.setVisibility(View.GONE);
        }
    }
}
